package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mGson and mApplication on a CalculateRouteModel that already exists. injectMembers uses the
 * stored providers, while the static helpers assign values from the caller;
 * CalculateRouteModel_Factory calls those helpers directly after building the model.
 */
public final class CalculateRouteModel_MembersInjector implements MembersInjector<CalculateRouteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CalculateRouteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CalculateRouteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CalculateRouteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CalculateRouteModel instance) {
    // One value is drawn from each provider per call, so repeated injection replaces both fields
    // with the providers' next results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CalculateRouteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CalculateRouteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
