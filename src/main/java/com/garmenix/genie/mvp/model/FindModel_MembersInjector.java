/*
 * Fills in the Gson and Application fields of an existing FindModel. injectMembers reads each
 * stored provider once per call and applies the matching static setter. FindModel_Factory calls
 * the same setters straight after constructing the model.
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
public final class FindModel_MembersInjector implements MembersInjector<FindModel> {
  // Retained from construction; read anew whenever injectMembers runs.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindModel instance, Application mApplication) {
    // Assigns directly and unconditionally, so the last injection wins and a null is kept.
    instance.mApplication = mApplication;
  }
}
