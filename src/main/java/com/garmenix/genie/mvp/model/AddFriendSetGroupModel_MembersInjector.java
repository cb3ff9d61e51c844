/*
 * Assigns mGson and mApplication on an AddFriendSetGroupModel that already exists. injectMembers
 * reads both values from the stored providers, while the static helpers assign whatever the caller
 * passes; AddFriendSetGroupModel_Factory calls those helpers right after construction.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendSetGroupModel_MembersInjector implements MembersInjector<AddFriendSetGroupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddFriendSetGroupModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddFriendSetGroupModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddFriendSetGroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddFriendSetGroupModel instance) {
    // Each call draws one value from each provider, so repeated injection replaces both fields
    // with whatever the providers return next.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddFriendSetGroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddFriendSetGroupModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
