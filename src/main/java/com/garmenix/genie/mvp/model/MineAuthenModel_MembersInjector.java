/*
 * Sets the two injected fields of an existing MineAuthenModel. injectMembers takes one value from
 * each stored provider in field order, and MineAuthenModel_Factory also calls the static
 * injectMGson and injectMApplication directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAuthenModel_MembersInjector implements MembersInjector<MineAuthenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineAuthenModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineAuthenModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineAuthenModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineAuthenModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineAuthenModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes straight into the package-private field, so this class has to stay in the model's
   * package; null is stored without a check.
   */
  public static void injectMApplication(MineAuthenModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
