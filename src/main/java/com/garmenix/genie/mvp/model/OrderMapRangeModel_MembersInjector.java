/*
 * Writes the Gson and Application fields of an already-built OrderMapRangeModel. injectMembers
 * obtains both values from its providers and delegates each write to a static setter. The factory
 * also calls those setters directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMapRangeModel_MembersInjector implements MembersInjector<OrderMapRangeModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public OrderMapRangeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderMapRangeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderMapRangeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderMapRangeModel instance) {
    // The two assignments run Gson first, then Application, and each uses a newly requested
    // provider value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderMapRangeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderMapRangeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
