/*
 * Sets the Gson and Application fields of an existing MineSigninModel. injectMembers takes one
 * value from each provider and hands it to the matching static setter. MineSigninModel_Factory
 * calls the same setters straight after construction.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSigninModel_MembersInjector implements MembersInjector<MineSigninModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineSigninModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineSigninModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineSigninModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineSigninModel instance) {
    // Each call reads both providers again, so injecting the same model twice replaces the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineSigninModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineSigninModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
