/*
 * Builds MineChangeTelModel for the dependency graph. get passes the repository manager to the
 * constructor, calls MineChangeTelModel_MembersInjector to set mGson and mApplication, and returns
 * the model only after both are set. create stores the three providers without calling them.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineChangeTelModel_Factory implements Factory<MineChangeTelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineChangeTelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineChangeTelModel get() {
    // A new model is constructed on each get call, and the providers are queried in constructor,
    // Gson, Application order.
    MineChangeTelModel instance = new MineChangeTelModel(repositoryManagerProvider.get());
    MineChangeTelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineChangeTelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineChangeTelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineChangeTelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * newInstance leaves mGson and mApplication null, so a caller using it must inject them
   * separately.
   */
  public static MineChangeTelModel newInstance(IRepositoryManager repositoryManager) {
    return new MineChangeTelModel(repositoryManager);
  }
}
