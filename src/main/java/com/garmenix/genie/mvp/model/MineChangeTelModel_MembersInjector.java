/*
 * Fills mGson and mApplication on an existing MineChangeTelModel. injectMembers pulls one value
 * from each of its providers and hands it to the matching static setter, and
 * MineChangeTelModel_Factory calls those setters with values from its own providers.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineChangeTelModel_MembersInjector implements MembersInjector<MineChangeTelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineChangeTelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineChangeTelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineChangeTelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineChangeTelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineChangeTelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment to the package-private field ties this class to the model's package; a null
   * value is stored unchecked.
   */
  public static void injectMApplication(MineChangeTelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
