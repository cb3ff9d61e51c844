/*
 * Injects Gson and Application into an already built MapAddorcorrectStoreModel. It can take them
 * from providers held since construction, or from values passed to the static setters that the
 * factory also uses.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapAddorcorrectStoreModel_MembersInjector
    implements MembersInjector<MapAddorcorrectStoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapAddorcorrectStoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapAddorcorrectStoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapAddorcorrectStoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapAddorcorrectStoreModel instance) {
    // The providers are asked on every call, and a repeated call replaces both fields with the new
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class shares the
   * model's package.
   */
  public static void injectMGson(MapAddorcorrectStoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapAddorcorrectStoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
