/*
 * Creates WebviewModel instances. get() calls the constructor with the repository manager from its
 * provider, then injects mGson and mApplication through the static methods of
 * WebviewModel_MembersInjector. Each get() reads all three providers again and returns a new
 * model. create() simply forwards to the constructor.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebviewModel_Factory implements Factory<WebviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebviewModel get() {
    // The fields are filled in by the two calls below; before they run, both are null.
    WebviewModel instance = new WebviewModel(repositoryManagerProvider.get());
    WebviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips member injection, so the result has only its repository manager set.
   */
  public static WebviewModel newInstance(IRepositoryManager repositoryManager) {
    return new WebviewModel(repositoryManager);
  }
}
