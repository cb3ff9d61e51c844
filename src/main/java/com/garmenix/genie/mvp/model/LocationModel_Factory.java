/*
 * Builds LocationModel objects for Dagger. get constructs the model with a repository manager from
 * the first provider, then sets its Gson and Application fields through
 * LocationModel_MembersInjector's static setters. The instance must exist before those setters can
 * run. Every get call queries all three providers again and returns a new model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModel_Factory implements Factory<LocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationModel get() {
    // The constructor only takes the repository manager, and Gson and Application are attached
    // afterwards.
    LocationModel instance = new LocationModel(repositoryManagerProvider.get());
    LocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has no Gson or Application until they are set
   * separately.
   */
  public static LocationModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationModel(repositoryManager);
  }
}
