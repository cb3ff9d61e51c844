/*
 * Creates MineIntegralModel objects for Dagger: get() calls the constructor with the repository
 * manager, then sets Gson and Application through the members injector's static setters. Providers
 * are stored at creation and read once per get(), and each get() returns a new model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineIntegralModel_Factory implements Factory<MineIntegralModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineIntegralModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineIntegralModel get() {
    // Both fields are still null while the constructor runs; they are set only by the two injector
    // calls that follow.
    MineIntegralModel instance = new MineIntegralModel(repositoryManagerProvider.get());
    MineIntegralModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineIntegralModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineIntegralModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineIntegralModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without field injection, leaving mGson and mApplication null.
   */
  public static MineIntegralModel newInstance(IRepositoryManager repositoryManager) {
    return new MineIntegralModel(repositoryManager);
  }
}
