/*
 * Assigns the Gson and Application fields of an already constructed SettingSecurityModel.
 * injectMembers reads both stored providers on each call and forwards the values to the static
 * setters. SettingSecurityModel_Factory also uses those setters after the constructor. Because the
 * fields are package-private, these methods must stay in the same package.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingSecurityModel_MembersInjector
    implements MembersInjector<SettingSecurityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingSecurityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingSecurityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingSecurityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingSecurityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value already in the field, so a second call replaces the first.
   */
  public static void injectMGson(SettingSecurityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SettingSecurityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
