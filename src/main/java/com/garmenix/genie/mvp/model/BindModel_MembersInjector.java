package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mGson and mApplication on a BindModel that already exists. The values come either from the
 * held providers, through injectMembers, or from the caller, through the static helpers that
 * BindModel_Factory uses after construction.
 */
public final class BindModel_MembersInjector implements MembersInjector<BindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindModel instance) {
    // One value is requested from each provider per call, so injecting the same model twice
    // replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
