/*
 * Fills Gson and Application into a MineIntegralModel that already exists: injectMembers reads
 * each provider once and passes the value to the static setters, which the factory calls directly
 * as well.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineIntegralModel_MembersInjector implements MembersInjector<MineIntegralModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineIntegralModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineIntegralModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineIntegralModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson, then Application, and leaves the repository manager from the constructor unchanged.
   */
  @Override
  public void injectMembers(MineIntegralModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field from outside the model, which compiles only because mGson is package-private
   * in the same package.
   */
  public static void injectMGson(MineIntegralModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineIntegralModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
