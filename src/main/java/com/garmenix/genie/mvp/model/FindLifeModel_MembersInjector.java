/*
 * Sets the Gson and Application fields on a FindLifeModel built elsewhere. Both providers are kept
 * from construction and read anew in every injectMembers call. That call delegates to two static
 * setters, which FindLifeModel_Factory also calls directly after construction.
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
public final class FindLifeModel_MembersInjector implements MembersInjector<FindLifeModel> {
  // Stored unread until injectMembers runs.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindLifeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindLifeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindLifeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindLifeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindLifeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindLifeModel instance, Application mApplication) {
    // Assigns without checking, so a null value from the provider leaves the field null.
    instance.mApplication = mApplication;
  }
}
