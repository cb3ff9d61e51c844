/*
 * Assigns Gson and Application to a ResumeIntentionModel after it has been constructed. The two
 * static methods do one assignment each and are shared with ResumeIntentionModel_Factory.
 * injectMembers calls them in turn with values taken from its own providers.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeIntentionModel_MembersInjector implements MembersInjector<ResumeIntentionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeIntentionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResumeIntentionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResumeIntentionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResumeIntentionModel instance) {
    // mGson is set before mApplication; neither assignment reads the other, so the order carries
    // no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ResumeIntentionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResumeIntentionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
