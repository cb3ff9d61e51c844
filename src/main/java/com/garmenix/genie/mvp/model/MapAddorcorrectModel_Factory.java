/*
 * Builds a fully injected MapAddorcorrectModel on each get(). The repository manager goes to the
 * constructor, then Gson and Application are written into the fields through the members injector.
 * Providers are stored rather than values, so each get() asks them afresh and returns a new
 * instance.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapAddorcorrectModel_Factory implements Factory<MapAddorcorrectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapAddorcorrectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapAddorcorrectModel get() {
    // The constructor must run first, because the field setters below need an existing instance to
    // write into.
    MapAddorcorrectModel instance =
        new MapAddorcorrectModel(repositoryManagerProvider.get());
    MapAddorcorrectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapAddorcorrectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling any of them; nothing is resolved until get() runs.
   */
  public static MapAddorcorrectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapAddorcorrectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null unless they are injected
   * later.
   */
  public static MapAddorcorrectModel newInstance(IRepositoryManager repositoryManager) {
    return new MapAddorcorrectModel(repositoryManager);
  }
}
