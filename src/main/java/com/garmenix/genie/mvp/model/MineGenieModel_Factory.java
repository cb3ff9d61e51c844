/*
 * Produces MineGenieModel instances. get constructs the model with the repository manager and then
 * injects mGson and mApplication through MineGenieModel_MembersInjector, so the returned model
 * always has both fields set to whatever the providers returned. create only stores the providers,
 * and newInstance stops after the constructor.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineGenieModel_Factory implements Factory<MineGenieModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineGenieModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineGenieModel get() {
    // Field injection needs the object first, so the constructor runs before either setter, and
    // each provider is asked once per get.
    MineGenieModel instance = new MineGenieModel(repositoryManagerProvider.get());
    MineGenieModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineGenieModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineGenieModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineGenieModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MineGenieModel newInstance(IRepositoryManager repositoryManager) {
    return new MineGenieModel(repositoryManager);
  }
}
