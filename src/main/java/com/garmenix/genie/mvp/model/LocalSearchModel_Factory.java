/*
 * Builds LocalSearchModel objects for Dagger. get first takes an IRepositoryManager from its
 * provider and passes it to the constructor, then fills the Gson and Application fields through
 * the static setters of LocalSearchModel_MembersInjector. Construction has to come first because
 * the field setters need an existing instance. Each get call asks all three providers again, so
 * whether instances are shared depends only on how those providers are scoped.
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
public final class LocalSearchModel_Factory implements Factory<LocalSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocalSearchModel get() {
    // The repository manager goes in through the constructor, while the other two dependencies are
    // field-injected on the next lines.
    LocalSearchModel instance = new LocalSearchModel(repositoryManagerProvider.get());
    LocalSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocalSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocalSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocalSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay unset until the caller assigns
   * them, for example through LocalSearchModel_MembersInjector.
   */
  public static LocalSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new LocalSearchModel(repositoryManager);
  }
}
