/*
 * Sets the two injected fields of an existing AddContactsModel. injectMembers draws both values
 * from stored providers, while the static helpers assign values the caller passes, as
 * AddContactsModel_Factory does right after building the model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactsModel_MembersInjector implements MembersInjector<AddContactsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddContactsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddContactsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddContactsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddContactsModel instance) {
    // One get() per provider on each call; the fields are overwritten if injectMembers is called
    // again on the same model.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddContactsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddContactsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
