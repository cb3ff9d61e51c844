/*
 * Assigns the Gson and Application fields of a SettingMessageModel that has already been built.
 * injectMembers reads each stored provider once per call and passes the values to the static
 * inject methods. SettingMessageModel_Factory also calls those methods directly. The fields are
 * package-private, so these setters only compile from the same package.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMessageModel_MembersInjector
    implements MembersInjector<SettingMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingMessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingMessageModel instance) {
    // Each setter is a plain assignment that does not read the other field, so the order of these
    // two calls has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettingMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SettingMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
