/*
 * Fills the Gson and Application fields of a model that already exists: injectMembers reads one
 * value from each provider and passes it to the static setters, which the factory also calls
 * directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineGroupListModel_MembersInjector implements MembersInjector<MineGroupListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineGroupListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineGroupListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineGroupListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application and leaves the repository manager alone.
   */
  @Override
  public void injectMembers(MineGroupListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while mGson stays non-private and this class
   * sits in its package.
   */
  public static void injectMGson(MineGroupListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineGroupListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
