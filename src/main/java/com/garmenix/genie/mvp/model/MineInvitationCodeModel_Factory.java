/*
 * Creates MineInvitationCodeModel objects for Dagger: get() builds the model from the repository
 * manager, then sets its Gson and Application fields through the members injector. The three
 * providers are kept from creation onward, and each get() reads every one once and returns a new
 * model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineInvitationCodeModel_Factory implements Factory<MineInvitationCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineInvitationCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineInvitationCodeModel get() {
    // Constructor injection comes before field injection, so the constructor must not use mGson or
    // mApplication.
    MineInvitationCodeModel instance = new MineInvitationCodeModel(repositoryManagerProvider.get());
    MineInvitationCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineInvitationCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineInvitationCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineInvitationCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; Gson and Application remain null unless a members injector fills
   * them later.
   */
  public static MineInvitationCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new MineInvitationCodeModel(repositoryManager);
  }
}
