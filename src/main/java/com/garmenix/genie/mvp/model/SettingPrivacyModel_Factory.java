/*
 * Produces SettingPrivacyModel objects. get() first builds the model from the repository manager
 * provider, then sets its Gson and Application fields through SettingPrivacyModel_MembersInjector.
 * The providers are stored once in the constructor and queried on every get(), so each call
 * produces a new model. create() and newInstance() are static entry points to the constructors.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPrivacyModel_Factory implements Factory<SettingPrivacyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingPrivacyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingPrivacyModel get() {
    // Field injection must follow construction, because the setters below need an existing
    // instance.
    SettingPrivacyModel instance = new SettingPrivacyModel(repositoryManagerProvider.get());
    SettingPrivacyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingPrivacyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingPrivacyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingPrivacyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, because no member injection
   * happens here.
   */
  public static SettingPrivacyModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingPrivacyModel(repositoryManager);
  }
}
