/*
 * Completes a constructed SettingFeedbackModel by setting its Gson and Application fields.
 * injectMembers takes values from the stored providers, while the static setters take values
 * directly and are what SettingFeedbackModel_Factory calls.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFeedbackModel_MembersInjector implements MembersInjector<SettingFeedbackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingFeedbackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingFeedbackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingFeedbackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingFeedbackModel instance) {
    // Both providers are queried on every call; repeated injection can replace earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettingFeedbackModel instance, Gson mGson) {
    // Direct assignment to a package-access field; making that field private would break this
    // setter.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SettingFeedbackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
