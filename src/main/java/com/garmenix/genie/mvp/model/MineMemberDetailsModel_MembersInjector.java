/*
 * Sets the Gson and Application fields of a constructed MineMemberDetailsModel. injectMembers
 * takes one value from each stored provider and hands it to the matching static setter.
 * MineMemberDetailsModel_Factory calls those same setters right after construction, so both paths
 * write the fields the same way.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineMemberDetailsModel_MembersInjector implements MembersInjector<MineMemberDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineMemberDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineMemberDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineMemberDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineMemberDetailsModel instance) {
    // Providers are read on every call, so injecting one instance twice replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineMemberDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineMemberDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
