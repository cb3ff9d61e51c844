/*
 * Injects the Gson and Application fields into a MapSalesModel that already exists. injectMembers
 * reads each provider once and passes the value to a static setter, and the factory calls those
 * same setters itself.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSalesModel_MembersInjector implements MembersInjector<MapSalesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapSalesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapSalesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapSalesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapSalesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * model's package; a null argument is stored as is.
   */
  public static void injectMGson(MapSalesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapSalesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
