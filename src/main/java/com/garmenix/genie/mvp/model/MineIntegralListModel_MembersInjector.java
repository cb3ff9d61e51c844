/*
 * Sets the two injected fields on an already built MineIntegralListModel: injectMembers pulls one
 * value from each provider and hands it to the static setters, which the factory also uses.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineIntegralListModel_MembersInjector implements MembersInjector<MineIntegralListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineIntegralListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineIntegralListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineIntegralListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineIntegralListModel instance) {
    // Gson is set before Application; the repository manager from the constructor is not touched.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineIntegralListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineIntegralListModel instance, Application mApplication) {
    // Direct field writes like this work only because the model's fields are package-private and
    // share this package.
    instance.mApplication = mApplication;
  }
}
