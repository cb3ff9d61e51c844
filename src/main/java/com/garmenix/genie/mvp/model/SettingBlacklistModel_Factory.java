/*
 * Creates SettingBlacklistModel for Dagger by constructor injection of the repository manager
 * followed by field injection of Gson and Application through
 * SettingBlacklistModel_MembersInjector. Nothing is cached, so each get call yields a separate
 * model built from new provider lookups.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingBlacklistModel_Factory implements Factory<SettingBlacklistModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingBlacklistModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingBlacklistModel get() {
    // Construction precedes field assignment because the injector methods need a live instance to
    // write into.
    SettingBlacklistModel instance = new SettingBlacklistModel(repositoryManagerProvider.get());
    SettingBlacklistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingBlacklistModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingBlacklistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static shortcut equal to the public constructor.
    return new SettingBlacklistModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SettingBlacklistModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs here; the Gson and Application fields remain null unless injected
    // afterwards.
    return new SettingBlacklistModel(repositoryManager);
  }
}
