/*
 * Creates MineMemberDetailsModel instances. get() builds the model with a repository manager from
 * its provider, then fills mGson and mApplication through the static setters of
 * MineMemberDetailsModel_MembersInjector, so the returned object is complete. All three providers
 * are asked again on each get(), so whether callers share one model depends on the providers
 * passed to create or to the constructor.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineMemberDetailsModel_Factory implements Factory<MineMemberDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineMemberDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineMemberDetailsModel get() {
    // The instance has to exist before its fields can be set, so construction comes first.
    MineMemberDetailsModel instance = new MineMemberDetailsModel(repositoryManagerProvider.get());
    MineMemberDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineMemberDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineMemberDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineMemberDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are still null on the returned model.
   */
  public static MineMemberDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new MineMemberDetailsModel(repositoryManager);
  }
}
