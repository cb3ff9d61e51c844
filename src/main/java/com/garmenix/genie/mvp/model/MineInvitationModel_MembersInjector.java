/*
 * Sets the Gson and Application fields on an existing MineInvitationModel: injectMembers reads one
 * value from each provider and passes it to the static setters, which the factory also calls.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInvitationModel_MembersInjector implements MembersInjector<MineInvitationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineInvitationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineInvitationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineInvitationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; the repository manager is left untouched.
   */
  @Override
  public void injectMembers(MineInvitationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct write compiles only because mGson is package-private and this class shares its
   * package.
   */
  public static void injectMGson(MineInvitationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineInvitationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
