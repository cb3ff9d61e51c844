/*
 * Fills the two injected fields of a MapAddorcorrectBusinessModel that has already been
 * constructed. injectMembers reads a Gson and an Application from the stored providers and passes
 * each to a static setter that assigns the field directly. MapAddorcorrectBusinessModel_Factory
 * calls those same static setters after construction, so a model built by either route ends up
 * with the same field state. No argument is checked before it is assigned.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapAddorcorrectBusinessModel_MembersInjector implements MembersInjector<MapAddorcorrectBusinessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapAddorcorrectBusinessModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapAddorcorrectBusinessModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapAddorcorrectBusinessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The two setters write separate fields, so the order in which they run does not affect the
   * result.
   */
  @Override
  public void injectMembers(MapAddorcorrectBusinessModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This can be called without an injector instance, and that is how the factory calls it.
   */
  public static void injectMGson(MapAddorcorrectBusinessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapAddorcorrectBusinessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
