/*
 * Fills mGson and mApplication on an already constructed LocationModel. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter.
 * LocationModel_Factory reuses those setters right after construction, so a model built either way
 * ends up with the same fields set. No value is checked before it is assigned.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationModel_MembersInjector implements MembersInjector<LocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The two assignments are independent, so their order does not affect the outcome.
   */
  @Override
  public void injectMembers(LocationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
