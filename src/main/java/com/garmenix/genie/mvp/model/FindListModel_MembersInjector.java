/*
 * Writes the Gson and Application fields of a FindListModel. injectMembers asks each provider for
 * a value on every call and passes it to the matching static setter. FindListModel_Factory uses
 * those setters too, right after construction.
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
public final class FindListModel_MembersInjector implements MembersInjector<FindListModel> {
  // Kept for the object's lifetime and queried on each injectMembers call.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindListModel instance, Gson mGson) {
    // Replaces any prior value without checks, nulls included.
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
