/*
 * Creates MineInvitationModel objects for Dagger: get() builds the model from the repository
 * manager, then sets Gson and Application via the members injector's static setters. Every get()
 * reads each stored provider once and returns a new model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineInvitationModel_Factory implements Factory<MineInvitationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineInvitationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineInvitationModel get() {
    // The constructor runs before either field is set, so both are null inside it.
    MineInvitationModel instance = new MineInvitationModel(repositoryManagerProvider.get());
    MineInvitationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineInvitationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no model is built until get().
   */
  public static MineInvitationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineInvitationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication stay null until a members injector runs.
   */
  public static MineInvitationModel newInstance(IRepositoryManager repositoryManager) {
    return new MineInvitationModel(repositoryManager);
  }
}
