/*
 * Assigns the Gson and Application fields of a MainActivityModel that already exists.
 * injectMembers reads one value from each stored provider and passes it to injectMGson or
 * injectMApplication, which write the fields directly. MainActivityModel_Factory uses these same
 * static setters after construction. The setters do not check their argument, so a null from a
 * provider is stored as is.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityModel_MembersInjector implements MembersInjector<MainActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The two fields are set independently, so the order does not matter.
   */
  @Override
  public void injectMembers(MainActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MainActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
