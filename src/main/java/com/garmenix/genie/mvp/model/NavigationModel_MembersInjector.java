/*
 * Gives a NavigationModel its Gson and Application fields after the object already exists.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * Other code can also call those setters directly with values it already holds.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationModel_MembersInjector implements MembersInjector<NavigationModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public NavigationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NavigationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NavigationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NavigationModel instance) {
    // Each call to injectMembers asks both providers again. Whether the instances are shared or
    // new depends on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NavigationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NavigationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
