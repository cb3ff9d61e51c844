/*
 * Injects Gson and Application into an existing SettingBlacklistModel. injectMembers pulls one
 * value per provider and delegates to the static setters, which can also be called with ready
 * values, as the model's factory does.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingBlacklistModel_MembersInjector implements MembersInjector<SettingBlacklistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingBlacklistModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingBlacklistModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingBlacklistModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingBlacklistModel instance) {
    // Gson is set before Application; neither setter depends on the other, so the order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettingBlacklistModel instance, Gson mGson) {
    // Assigns straight into the field, relying on its package access from the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SettingBlacklistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
