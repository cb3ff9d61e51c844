/*
 * Creates NavigationModel instances. get() calls the constructor with a repository manager from
 * its provider, then sets the Gson and Application fields through
 * NavigationModel_MembersInjector's static setters, so the returned model is fully injected. Every
 * get() asks all three providers again, so whether callers share a model or its dependencies
 * depends on the providers passed to create or the constructor.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationModel_Factory implements Factory<NavigationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NavigationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NavigationModel get() {
    // The instance must exist before the field setters can write to it, so construction comes
    // first.
    NavigationModel instance = new NavigationModel(repositoryManagerProvider.get());
    NavigationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NavigationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NavigationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NavigationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor, so the Gson and Application fields are not set here.
   */
  public static NavigationModel newInstance(IRepositoryManager repositoryManager) {
    return new NavigationModel(repositoryManager);
  }
}
