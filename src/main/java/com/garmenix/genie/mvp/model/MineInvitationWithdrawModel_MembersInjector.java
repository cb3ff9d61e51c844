/*
 * Sets the two field-injected dependencies of an already constructed MineInvitationWithdrawModel:
 * its Gson and its Application. injectMembers takes one value from each stored Provider and passes
 * it to the matching public static setter. Those setters need no injector instance, so code that
 * has just run the model's constructor can fill the fields directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInvitationWithdrawModel_MembersInjector implements MembersInjector<MineInvitationWithdrawModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineInvitationWithdrawModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineInvitationWithdrawModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineInvitationWithdrawModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineInvitationWithdrawModel instance) {
    // The providers are read again on every call, so injecting the same model twice overwrites
    // both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineInvitationWithdrawModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineInvitationWithdrawModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
