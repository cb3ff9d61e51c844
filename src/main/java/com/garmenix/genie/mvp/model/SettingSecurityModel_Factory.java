/*
 * Creates SettingSecurityModel objects. get() calls the constructor with the repository manager
 * from its provider, then assigns mGson and mApplication through
 * SettingSecurityModel_MembersInjector. All three providers are kept from construction and read
 * again on each get(), so each result is a separate, fully populated instance.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingSecurityModel_Factory implements Factory<SettingSecurityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingSecurityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingSecurityModel get() {
    // The two inject calls below must run next; until then mGson and mApplication are null.
    SettingSecurityModel instance = new SettingSecurityModel(repositoryManagerProvider.get());
    SettingSecurityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingSecurityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingSecurityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingSecurityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so only the repository manager is set on the result.
   */
  public static SettingSecurityModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingSecurityModel(repositoryManager);
  }
}
