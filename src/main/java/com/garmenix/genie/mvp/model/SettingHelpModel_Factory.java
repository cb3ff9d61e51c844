/*
 * Supplies SettingHelpModel to Dagger: the repository manager goes into the constructor, then
 * SettingHelpModel_MembersInjector's static methods set the Gson and Application fields. No
 * instance is kept between calls, so each get returns a new model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingHelpModel_Factory implements Factory<SettingHelpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingHelpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingHelpModel get() {
    // The object must be created before its fields can be injected, which fixes this order.
    SettingHelpModel instance = new SettingHelpModel(repositoryManagerProvider.get());
    SettingHelpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingHelpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingHelpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Same as calling the constructor; the providers are stored, not read.
    return new SettingHelpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SettingHelpModel newInstance(IRepositoryManager repositoryManager) {
    // Builds the model without field injection, leaving mGson and mApplication null.
    return new SettingHelpModel(repositoryManager);
  }
}
