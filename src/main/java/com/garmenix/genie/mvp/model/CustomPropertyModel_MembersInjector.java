/*
 * Sets the two injected fields of an existing CustomPropertyModel. Its providers are fixed at
 * construction. Each injectMembers call draws a new value from both and assigns them in
 * Gson-then-Application order through the public static setters, which CustomPropertyModel_Factory
 * also calls directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomPropertyModel_MembersInjector implements MembersInjector<CustomPropertyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomPropertyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomPropertyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomPropertyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomPropertyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CustomPropertyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomPropertyModel instance, Application mApplication) {
    // Overwrites any earlier value, so injecting twice leaves the most recent Application in
    // place.
    instance.mApplication = mApplication;
  }
}
