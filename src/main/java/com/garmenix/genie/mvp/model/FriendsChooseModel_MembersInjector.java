/*
 * Sets the Gson and Application fields of a FriendsChooseModel. The static setters are shared with
 * FriendsChooseModel_Factory, which uses them straight after construction; injectMembers handles
 * instances built outside the factory, reading each provider once.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsChooseModel_MembersInjector implements MembersInjector<FriendsChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FriendsChooseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FriendsChooseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FriendsChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FriendsChooseModel instance) {
    // Gson is assigned before Application, and each call takes new values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FriendsChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FriendsChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
