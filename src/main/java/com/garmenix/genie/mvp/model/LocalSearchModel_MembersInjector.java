/*
 * Fills the two field-injected members of a LocalSearchModel that already exists. injectMembers
 * reads a Gson and an Application from the stored providers and passes them to the static
 * injectMGson and injectMApplication setters, which assign the fields directly.
 * LocalSearchModel_Factory calls the same static setters after construction, so both paths fill
 * the fields the same way. The setters assign whatever they are given, null included.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalSearchModel_MembersInjector implements MembersInjector<LocalSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocalSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocalSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application. Neither setter reads the other field, so swapping the order
   * would not change the result.
   */
  @Override
  public void injectMembers(LocalSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocalSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocalSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
