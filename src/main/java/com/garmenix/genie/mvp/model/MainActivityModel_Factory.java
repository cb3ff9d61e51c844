/*
 * Builds MainActivityModel objects for Dagger. get constructs the model with a repository manager
 * from its provider, then assigns Gson and Application through MainActivityModel_MembersInjector's
 * static setters. Construction must come first because the setters write into the new instance.
 * Each get call queries all three providers again and returns a separate model, unless the
 * providers return shared objects.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityModel_Factory implements Factory<MainActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainActivityModel get() {
    // Only the repository manager is a constructor argument, and the two remaining dependencies
    // are written straight into fields.
    MainActivityModel instance = new MainActivityModel(repositoryManagerProvider.get());
    MainActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get is called.
   */
  public static MainActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are not set yet.
   */
  public static MainActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new MainActivityModel(repositoryManager);
  }
}
