/*
 * Sets the mGson and mApplication fields on an existing ResumeEvaluateModel.
 * ResumeEvaluateModel_Factory calls the static injectMGson and injectMApplication right after
 * construction. injectMembers does the same for an instance built elsewhere, reading both
 * providers held by this object.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeEvaluateModel_MembersInjector implements MembersInjector<ResumeEvaluateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeEvaluateModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResumeEvaluateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResumeEvaluateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResumeEvaluateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because the target fields have package access and this class sits in
   * the same package; making them private would break this.
   */
  public static void injectMGson(ResumeEvaluateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResumeEvaluateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
