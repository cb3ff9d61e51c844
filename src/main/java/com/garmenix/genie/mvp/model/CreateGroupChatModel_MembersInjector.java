/*
 * Sets the Gson and Application fields of an already built CreateGroupChatModel. injectMembers
 * calls each provider once per invocation and passes the result to the static setters that the
 * factory uses too.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupChatModel_MembersInjector implements MembersInjector<CreateGroupChatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateGroupChatModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateGroupChatModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateGroupChatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateGroupChatModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field writes compile because the field has package access and both classes share a
   * package; a later call replaces the earlier value.
   */
  public static void injectMGson(CreateGroupChatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateGroupChatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
