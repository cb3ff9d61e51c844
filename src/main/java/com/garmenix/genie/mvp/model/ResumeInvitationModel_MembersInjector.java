/*
 * Injects Gson and Application into a ResumeInvitationModel that already exists. An instance made
 * by create keeps two providers; on injectMembers it reads each once and hands the value to the
 * matching static method. ResumeInvitationModel_Factory calls those static methods directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeInvitationModel_MembersInjector implements MembersInjector<ResumeInvitationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeInvitationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResumeInvitationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResumeInvitationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResumeInvitationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ResumeInvitationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any value already in mApplication, so running injection twice replaces the earlier
   * reference.
   */
  public static void injectMApplication(ResumeInvitationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
