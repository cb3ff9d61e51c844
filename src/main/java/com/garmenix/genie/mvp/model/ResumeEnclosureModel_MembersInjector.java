/*
 * Fills the Gson and Application fields of an already built ResumeEnclosureModel from two
 * providers. A caller can hold an instance made by create and call injectMembers. It can also call
 * the static inject methods directly with values it already has. Both paths end in plain field
 * assignment.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeEnclosureModel_MembersInjector implements MembersInjector<ResumeEnclosureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeEnclosureModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResumeEnclosureModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResumeEnclosureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResumeEnclosureModel instance) {
    // Each call asks both providers again; whether the same objects come back depends on the
    // providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ResumeEnclosureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResumeEnclosureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
