/*
 * Creates MineSigninModel instances. get() builds the model with a repository manager from its
 * provider, then sets mGson and mApplication through the static setters of
 * MineSigninModel_MembersInjector, so the returned model has every injected field filled. All
 * providers are read again on each get(), so whether instances or their parts are shared depends
 * on those providers.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineSigninModel_Factory implements Factory<MineSigninModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineSigninModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineSigninModel get() {
    // Field setters need an existing object, so the constructor has to run before them.
    MineSigninModel instance = new MineSigninModel(repositoryManagerProvider.get());
    MineSigninModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineSigninModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineSigninModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineSigninModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication are left null for the caller to inject.
   */
  public static MineSigninModel newInstance(IRepositoryManager repositoryManager) {
    return new MineSigninModel(repositoryManager);
  }
}
