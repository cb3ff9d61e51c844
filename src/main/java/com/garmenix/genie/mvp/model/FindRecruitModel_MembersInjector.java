/*
 * Writes the two injectable fields of an existing FindRecruitModel from providers. The static
 * setters are also called by FindRecruitModel_Factory right after construction, while
 * injectMembers covers instances built elsewhere; sharing the package lets them assign the
 * package-private fields directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRecruitModel_MembersInjector implements MembersInjector<FindRecruitModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindRecruitModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindRecruitModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindRecruitModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindRecruitModel instance) {
    // Gson is set before Application; each provider is asked once per call, so calling this again
    // may replace the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindRecruitModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindRecruitModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
