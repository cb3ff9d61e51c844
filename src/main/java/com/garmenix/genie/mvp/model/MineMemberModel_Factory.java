/*
 * Creates MineMemberModel instances. get() calls the constructor with a repository manager from
 * its provider, then sets mGson and mApplication through the static setters of
 * MineMemberModel_MembersInjector, so the model leaves here with every injected field filled. Each
 * get() queries all three providers afresh, so sharing across callers depends only on what those
 * providers return.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineMemberModel_Factory implements Factory<MineMemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineMemberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineMemberModel get() {
    // Fields can only be set on an existing object, so construction has to precede the two setter
    // calls.
    MineMemberModel instance = new MineMemberModel(repositoryManagerProvider.get());
    MineMemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineMemberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineMemberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineMemberModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the returned model has null mGson and mApplication until something injects
   * them.
   */
  public static MineMemberModel newInstance(IRepositoryManager repositoryManager) {
    return new MineMemberModel(repositoryManager);
  }
}
