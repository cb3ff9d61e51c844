/*
 * Sets the Gson and Application fields on a MineInvitationCodeModel after it is built:
 * injectMembers takes one value from each provider and passes it to the static setters the factory
 * also calls.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInvitationCodeModel_MembersInjector implements MembersInjector<MineInvitationCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineInvitationCodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineInvitationCodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineInvitationCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineInvitationCodeModel instance) {
    // Order is Gson, then Application; nothing else on the model changes.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineInvitationCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineInvitationCodeModel instance, Application mApplication) {
    // This assignment compiles only while mApplication stays non-private and the model is in this
    // package.
    instance.mApplication = mApplication;
  }
}
