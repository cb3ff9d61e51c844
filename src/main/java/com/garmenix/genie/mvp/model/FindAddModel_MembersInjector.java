/*
 * Completes a FindAddModel by setting its Gson and Application fields. injectMembers takes one
 * value from each provider per call. The static setters are also used on their own by
 * FindAddModel_Factory right after it constructs the model.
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
public final class FindAddModel_MembersInjector implements MembersInjector<FindAddModel> {
  private final Provider<Gson> mGsonProvider;

  // Queried again on every injectMembers call, not cached.
  private final Provider<Application> mApplicationProvider;

  public FindAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindAddModel instance, Gson mGson) {
    // Direct assignment, so the field needs package or wider access; nulls pass through unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
