/*
 * Injects the Gson and Application fields of an OrderMapModel. injectMembers takes fresh values
 * from the two providers and routes them through the static setters. The factory calls those same
 * setters directly after constructing a model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMapModel_MembersInjector implements MembersInjector<OrderMapModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public OrderMapModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderMapModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderMapModel instance) {
    // Gson is assigned before Application. The order matters only for which provider is asked
    // first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderMapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderMapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
