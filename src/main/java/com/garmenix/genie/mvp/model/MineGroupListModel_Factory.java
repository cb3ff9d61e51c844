/*
 * Creates MineGroupListModel objects for Dagger: get() passes the repository manager to the
 * constructor, then hands Gson and Application to the members injector's static setters. The three
 * providers are fixed when the factory is made and are read again on each get().
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineGroupListModel_Factory implements Factory<MineGroupListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineGroupListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineGroupListModel get() {
    // The constructor runs before any field is set, so it must not read mGson or mApplication.
    MineGroupListModel instance = new MineGroupListModel(repositoryManagerProvider.get());
    MineGroupListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineGroupListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineGroupListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineGroupListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone; both fields stay null until a members injector runs.
   */
  public static MineGroupListModel newInstance(IRepositoryManager repositoryManager) {
    return new MineGroupListModel(repositoryManager);
  }
}
