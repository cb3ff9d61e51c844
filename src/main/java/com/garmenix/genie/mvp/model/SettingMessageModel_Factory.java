/*
 * Builds SettingMessageModel objects. get() takes the repository manager from its provider to call
 * the constructor, then fills the mGson and mApplication fields through
 * SettingMessageModel_MembersInjector. The three providers are stored when the factory is built
 * and read again on each get() call, so every call returns a separate, fully injected model.
 * create() only wraps the constructor.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingMessageModel_Factory implements Factory<SettingMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingMessageModel get() {
    // The constructor runs first, and the two fields stay null until the next two lines assign
    // them.
    SettingMessageModel instance =
        new SettingMessageModel(repositoryManagerProvider.get());
    SettingMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingMessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null and must be injected by the
   * caller.
   */
  public static SettingMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingMessageModel(repositoryManager);
  }
}
