/*
 * Creates MineIntegralListModel objects for Dagger: get() builds the model from the repository
 * manager, then sets its Gson and Application fields through the members injector. Each get() asks
 * every provider once and returns a new model, while create() and the constructor only store the
 * three providers.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineIntegralListModel_Factory implements Factory<MineIntegralListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineIntegralListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineIntegralListModel get() {
    // Field injection follows the constructor, so the constructor sees both fields as null.
    MineIntegralListModel instance = new MineIntegralListModel(repositoryManagerProvider.get());
    MineIntegralListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineIntegralListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineIntegralListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineIntegralListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; callers must run a members injector to get Gson and Application set.
   */
  public static MineIntegralListModel newInstance(IRepositoryManager repositoryManager) {
    return new MineIntegralListModel(repositoryManager);
  }
}
