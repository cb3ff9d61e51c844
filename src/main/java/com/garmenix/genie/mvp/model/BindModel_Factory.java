package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies BindModel objects for Dagger. get() builds each one through the constructor, which
 * hands the repository manager on to BaseTokenModel, then sets the Gson and Application fields
 * through BindModel_MembersInjector. The stored providers are asked again on every get() call.
 */
public final class BindModel_Factory implements Factory<BindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are set after construction because the setters write into the instance the constructor
   * returns.
   */
  @Override
  public BindModel get() {
    BindModel instance = new BindModel(repositoryManagerProvider.get());
    BindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; providers are not called until get().
   */
  public static BindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: mGson and mApplication are left unset.
   */
  public static BindModel newInstance(IRepositoryManager repositoryManager) {
    return new BindModel(repositoryManager);
  }
}
