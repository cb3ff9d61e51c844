package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the package-private mGson and mApplication fields on a WebviewModel that has already
 * been built. injectMembers fetches one value per provider on each call and passes it to the
 * static setters, which WebviewModel_Factory also calls after construction.
 */
public final class WebviewModel_MembersInjector implements MembersInjector<WebviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebviewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebviewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WebviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebviewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces whatever the field held before, including with null if null is passed.
   */
  public static void injectMGson(WebviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WebviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
