/*
 * Sets the Gson and Application fields on an existing StrategyChooseModel. injectMembers calls
 * get() once on each stored provider and passes the results to the static setters.
 * StrategyChooseModel_Factory calls the same setters after the constructor. The fields are
 * package-private, so the setters have to live in the same package.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrategyChooseModel_MembersInjector
    implements MembersInjector<StrategyChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StrategyChooseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StrategyChooseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StrategyChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StrategyChooseModel instance) {
    // Neither setter reads the other field, so swapping these two calls would not change the
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StrategyChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      StrategyChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
