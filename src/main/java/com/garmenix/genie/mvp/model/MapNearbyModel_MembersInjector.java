/*
 * Fills the @Inject fields of an existing MapNearbyModel. The values come from providers stored at
 * construction, or from arguments passed to the static setters that the factory also relies on.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapNearbyModel_MembersInjector implements MembersInjector<MapNearbyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapNearbyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapNearbyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapNearbyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapNearbyModel instance) {
    // Each call asks both providers again and overwrites whatever the fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to sit in the same
   * package.
   */
  public static void injectMGson(MapNearbyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapNearbyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
