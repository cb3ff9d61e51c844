/*
 * Writes injected Gson and Application values into a ResumeInvitationDetailsModel. The static
 * injectors are called by both injectMembers and ResumeInvitationDetailsModel_Factory.get. A
 * change to how a field is set therefore only needs to happen here for both paths.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeInvitationDetailsModel_MembersInjector implements MembersInjector<ResumeInvitationDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeInvitationDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResumeInvitationDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResumeInvitationDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResumeInvitationDetailsModel instance) {
    // A null from either provider is stored as is; nothing here checks it.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ResumeInvitationDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResumeInvitationDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
