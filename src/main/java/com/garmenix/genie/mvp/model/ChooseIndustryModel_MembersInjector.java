/*
 * Sets the Gson and Application fields of an already constructed ChooseIndustryModel from two
 * providers. injectMembers pulls one value from each provider and hands it to the static setters,
 * which the factory also calls directly.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseIndustryModel_MembersInjector implements MembersInjector<ChooseIndustryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseIndustryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseIndustryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChooseIndustryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseIndustryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field has package access and this
   * class shares its package; a null argument is stored as is.
   */
  public static void injectMGson(ChooseIndustryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseIndustryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
