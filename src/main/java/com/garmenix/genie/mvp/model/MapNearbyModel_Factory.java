/*
 * Yields a new MapNearbyModel on each get(). The repository manager goes into the constructor, and
 * then the members injector's static setters fill Gson and Application. The providers are asked
 * again on every call.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapNearbyModel_Factory implements Factory<MapNearbyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapNearbyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapNearbyModel get() {
    // The object must exist before its fields can be injected, so construction comes first.
    MapNearbyModel instance = new MapNearbyModel(repositoryManagerProvider.get());
    MapNearbyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapNearbyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers and calls none of them; resolution waits for get().
   */
  public static MapNearbyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapNearbyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MapNearbyModel newInstance(IRepositoryManager repositoryManager) {
    return new MapNearbyModel(repositoryManager);
  }
}
