/*
 * Fills the Gson and Application fields of a MineMemberModel that already exists. injectMembers
 * pulls one value from each provider and passes it to the static setter for that field.
 * MineMemberModel_Factory uses the same setters directly after construction.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineMemberModel_MembersInjector implements MembersInjector<MineMemberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineMemberModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineMemberModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineMemberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineMemberModel instance) {
    // Every call reads both providers again, so repeated injection overwrites the fields with
    // whatever the providers return.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineMemberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineMemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
