/*
 * Creates a new MapNearbyListModel for each get(). It passes the repository manager to the
 * constructor, then sets Gson and Application through the members injector's static methods. It
 * holds providers instead of values, so each call resolves them again.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapNearbyListModel_Factory implements Factory<MapNearbyListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapNearbyListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapNearbyListModel get() {
    // Construction comes first, since the two field setters need the instance.
    MapNearbyListModel instance =
        new MapNearbyListModel(repositoryManagerProvider.get());
    MapNearbyListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapNearbyListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the given providers as they are and resolves none of them yet.
   */
  public static MapNearbyListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapNearbyListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MapNearbyListModel newInstance(IRepositoryManager repositoryManager) {
    return new MapNearbyListModel(repositoryManager);
  }
}
