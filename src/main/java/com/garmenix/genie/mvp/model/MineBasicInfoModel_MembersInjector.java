/*
 * Injects a Gson and the Application into an already constructed MineBasicInfoModel. injectMembers
 * gets each value from its provider and passes it to a static setter, which
 * MineBasicInfoModel_Factory also uses directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineBasicInfoModel_MembersInjector implements MembersInjector<MineBasicInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineBasicInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineBasicInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineBasicInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineBasicInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the package-private field with no null check, so this class relies on
   * sharing the model's package.
   */
  public static void injectMGson(MineBasicInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineBasicInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
