/*
 * Assigns Gson and Application into the package-private fields of a FindRetailstoreModel.
 * FindRetailstoreModel_Factory reuses the static setters after construction; injectMembers serves
 * instances created some other way, pulling one value from each provider.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRetailstoreModel_MembersInjector implements MembersInjector<FindRetailstoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindRetailstoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindRetailstoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindRetailstoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindRetailstoreModel instance) {
    // Order is Gson then Application; each call pulls fresh values from the providers, so a second
    // call can overwrite both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindRetailstoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindRetailstoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
