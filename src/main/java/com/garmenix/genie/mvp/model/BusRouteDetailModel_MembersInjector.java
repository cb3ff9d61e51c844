package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the two injected fields on a BusRouteDetailModel that already exists. injectMembers
 * draws both values from the providers it holds, while the static helpers take values from the
 * caller; BusRouteDetailModel_Factory calls those helpers right after construction.
 */
public final class BusRouteDetailModel_MembersInjector implements MembersInjector<BusRouteDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusRouteDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusRouteDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusRouteDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusRouteDetailModel instance) {
    // Each call asks each provider once, so calling it again on the same model overwrites both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusRouteDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusRouteDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
