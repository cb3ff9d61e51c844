/*
 * Sets the Gson and Application fields on an existing SettingPrivacyModel. injectMembers pulls one
 * value from each provider per call and passes it to the static setters.
 * SettingPrivacyModel_Factory calls the same setters right after the constructor. Direct field
 * access works because the setters share the model's package.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPrivacyModel_MembersInjector
    implements MembersInjector<SettingPrivacyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingPrivacyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingPrivacyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingPrivacyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingPrivacyModel instance) {
    // Values come from a new get() on each provider per call, so whether instances are shared
    // depends on the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettingPrivacyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SettingPrivacyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
