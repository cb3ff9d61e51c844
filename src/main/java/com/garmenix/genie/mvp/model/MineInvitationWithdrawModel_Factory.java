/*
 * Creates MineInvitationWithdrawModel objects for Dagger: get() passes the repository manager to
 * the constructor, then sets Gson and Application through the members injector. Providers are held
 * from creation onward, and each get() reads every one once and returns a new model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineInvitationWithdrawModel_Factory implements Factory<MineInvitationWithdrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineInvitationWithdrawModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineInvitationWithdrawModel get() {
    // Field injection follows construction, so the constructor sees mGson and mApplication as
    // null.
    MineInvitationWithdrawModel instance = new MineInvitationWithdrawModel(repositoryManagerProvider.get());
    MineInvitationWithdrawModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineInvitationWithdrawModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is built until get() is called.
   */
  public static MineInvitationWithdrawModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineInvitationWithdrawModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so both fields stay null unless a members injector runs after it.
   */
  public static MineInvitationWithdrawModel newInstance(IRepositoryManager repositoryManager) {
    return new MineInvitationWithdrawModel(repositoryManager);
  }
}
