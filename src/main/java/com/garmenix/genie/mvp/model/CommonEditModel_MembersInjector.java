/*
 * Fills the Gson and Application fields of an existing CommonEditModel. injectMembers reads each
 * provider once per call and routes the value through the static setters, which the factory also
 * uses.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonEditModel_MembersInjector implements MembersInjector<CommonEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommonEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because mGson has package access and this class lives in the same
   * package; calling again overwrites the earlier value.
   */
  public static void injectMGson(CommonEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
