/*
 * Creates MineAuthenModel for the dependency graph from three stored providers. get constructs the
 * model with the repository manager first, then fills mGson and mApplication through
 * MineAuthenModel_MembersInjector, so the returned model has both fields set. newInstance stops
 * after construction and leaves them null.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineAuthenModel_Factory implements Factory<MineAuthenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineAuthenModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineAuthenModel get() {
    // Each dependency is fetched from its provider once per get call, in constructor, Gson,
    // Application order.
    MineAuthenModel instance = new MineAuthenModel(repositoryManagerProvider.get());
    MineAuthenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineAuthenModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; no dependency is requested until get runs.
   */
  public static MineAuthenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineAuthenModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MineAuthenModel newInstance(IRepositoryManager repositoryManager) {
    return new MineAuthenModel(repositoryManager);
  }
}
