/*
 * Injects the Gson and Application fields of a CustomPeopertyAddModel that has already been
 * constructed. injectMembers draws one value from each provider and hands it to the matching
 * static setter. The factory calls those same setters, so both ways of building the model set the
 * fields identically.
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
public final class CustomPeopertyAddModel_MembersInjector implements MembersInjector<CustomPeopertyAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomPeopertyAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomPeopertyAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomPeopertyAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomPeopertyAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CustomPeopertyAddModel instance, Gson mGson) {
    // Plain field assignment with no check, so a null Gson is stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomPeopertyAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
