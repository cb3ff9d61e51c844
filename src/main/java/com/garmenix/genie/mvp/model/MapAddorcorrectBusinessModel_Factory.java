/*
 * Builds MapAddorcorrectBusinessModel objects for Dagger. get takes an IRepositoryManager from its
 * provider, constructs the model with it, and then assigns the Gson and Application fields through
 * the static setters of MapAddorcorrectBusinessModel_MembersInjector. Construction comes first
 * because those setters write into an existing instance. Each get call asks all three providers
 * again, so one factory can hand out many separate models.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator is used for inject the factory which is used to generate the object.
 */
public final class MapAddorcorrectBusinessModel_Factory implements Factory<MapAddorcorrectBusinessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapAddorcorrectBusinessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapAddorcorrectBusinessModel get() {
    // Only the repository manager goes through the constructor, and the other two dependencies are
    // set as fields on the next lines.
    MapAddorcorrectBusinessModel instance = new MapAddorcorrectBusinessModel(repositoryManagerProvider.get());
    MapAddorcorrectBusinessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapAddorcorrectBusinessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers without calling them, so no dependency is created until get runs.
   */
  public static MapAddorcorrectBusinessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapAddorcorrectBusinessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the model's Gson and Application fields stay unset until the
   * caller assigns them.
   */
  public static MapAddorcorrectBusinessModel newInstance(IRepositoryManager repositoryManager) {
    return new MapAddorcorrectBusinessModel(repositoryManager);
  }
}
