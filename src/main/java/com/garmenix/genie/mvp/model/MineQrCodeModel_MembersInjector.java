/*
 * Fills the Gson and Application fields of a MineQrCodeModel after construction. injectMembers
 * pulls one value from each provider and passes it to that field's static setter.
 * MineQrCodeModel_Factory reuses these setters right after calling the constructor.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineQrCodeModel_MembersInjector implements MembersInjector<MineQrCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineQrCodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineQrCodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineQrCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineQrCodeModel instance) {
    // Providers are consulted on every call, so a repeated injection overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineQrCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineQrCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
