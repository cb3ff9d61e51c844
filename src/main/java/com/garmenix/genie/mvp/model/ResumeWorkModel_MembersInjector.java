/*
 * Sets the Gson and Application fields of a ResumeWorkModel that has already been built.
 * injectMembers reads each provider once per call and passes the values to the static setters,
 * which ResumeWorkModel_Factory also calls directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeWorkModel_MembersInjector implements MembersInjector<ResumeWorkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeWorkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResumeWorkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ResumeWorkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResumeWorkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which is only possible because ResumeWorkModel leaves it
   * non-private and both classes share a package.
   */
  public static void injectMGson(ResumeWorkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResumeWorkModel instance, Application mApplication) {
    // Like injectMGson, a null argument is stored as is and not rejected.
    instance.mApplication = mApplication;
  }
}
