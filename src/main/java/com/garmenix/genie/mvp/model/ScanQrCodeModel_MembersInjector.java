/*
 * Fills the two injected fields of an existing ScanQrCodeModel. The instance method draws values
 * from the stored providers, while the static setters accept values directly and are the path the
 * factory uses.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanQrCodeModel_MembersInjector implements MembersInjector<ScanQrCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanQrCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScanQrCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScanQrCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScanQrCodeModel instance) {
    // Each call queries both providers again, so injecting twice may assign different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ScanQrCodeModel instance, Gson mGson) {
    // A plain field write; it compiles only because the target field has package access and this
    // class lives in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScanQrCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
