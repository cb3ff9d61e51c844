/*
 * Provides MapSalesModel instances. get calls the constructor with the repository manager, then
 * sets the Gson and Application fields through MapSalesModel_MembersInjector, and returns the
 * model only once both are set. create is the static entry point that stores the three providers.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSalesModel_Factory implements Factory<MapSalesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapSalesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapSalesModel get() {
    // Every get call constructs a fresh model and asks each provider once.
    MapSalesModel instance = new MapSalesModel(repositoryManagerProvider.get());
    MapSalesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapSalesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapSalesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapSalesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so mGson and mApplication stay null unless a caller injects
   * them later.
   */
  public static MapSalesModel newInstance(IRepositoryManager repositoryManager) {
    return new MapSalesModel(repositoryManager);
  }
}
