/*
 * Sets the Gson and Application fields on a MineGenieModel that already exists. injectMembers
 * draws one value per provider and passes it to a static setter, and MineGenieModel_Factory reuses
 * those setters directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineGenieModel_MembersInjector implements MembersInjector<MineGenieModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineGenieModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineGenieModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineGenieModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineGenieModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the package-private field, which requires this class to share the model's
   * package; null is accepted as is.
   */
  public static void injectMGson(MineGenieModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineGenieModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
