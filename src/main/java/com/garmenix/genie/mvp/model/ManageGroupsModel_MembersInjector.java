/*
 * Writes the Gson and Application fields of an existing ManageGroupsModel. injectMembers gets one
 * value from each stored provider and passes it to the matching static setter.
 * ManageGroupsModel_Factory uses the same setters straight after construction, so both ways of
 * creating a model set the fields the same way. Values are stored without any check.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageGroupsModel_MembersInjector implements MembersInjector<ManageGroupsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageGroupsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManageGroupsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ManageGroupsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each value is fetched at call time, so repeated calls may inject different objects if the
   * providers are unscoped.
   */
  @Override
  public void injectMembers(ManageGroupsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ManageGroupsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ManageGroupsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
