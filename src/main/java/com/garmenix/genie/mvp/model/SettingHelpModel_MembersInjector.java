/*
 * Sets Gson and Application on an already built SettingHelpModel. injectMembers fetches one value
 * from each provider per call and routes it through the static setters, which the factory also
 * uses directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingHelpModel_MembersInjector implements MembersInjector<SettingHelpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingHelpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingHelpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingHelpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingHelpModel instance) {
    // Fresh provider reads on each call, so the assigned objects depend on how the providers are
    // scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettingHelpModel instance, Gson mGson) {
    // Writes the field directly; this depends on the field keeping package access within the
    // shared package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SettingHelpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
