/*
 * Sets the two injected fields of a NearbyContactsModel, Gson first and then Application.
 * injectMembers pulls the values from the providers given at creation. The static injectMGson and
 * injectMApplication write a field directly, and the factory reuses them after constructing the
 * model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyContactsModel_MembersInjector implements MembersInjector<NearbyContactsModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public NearbyContactsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NearbyContactsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NearbyContactsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NearbyContactsModel instance) {
    // The Gson value is fetched and assigned before the Application value. The two writes are
    // independent of each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NearbyContactsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NearbyContactsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
