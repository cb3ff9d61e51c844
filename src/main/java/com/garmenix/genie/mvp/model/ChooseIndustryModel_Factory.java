/*
 * Builds ChooseIndustryModel instances for Dagger: get constructs the model with the repository
 * manager, then fills its Gson and Application fields through the members injector. Each of the
 * three providers is asked for a value on every get call.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseIndustryModel_Factory implements Factory<ChooseIndustryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseIndustryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseIndustryModel get() {
    // Constructor injection must come first because the fields can only be set on an existing
    // instance; the object is returned only after both fields are set.
    ChooseIndustryModel instance =
        new ChooseIndustryModel(repositoryManagerProvider.get());
    ChooseIndustryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseIndustryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseIndustryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseIndustryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned model.
   */
  public static ChooseIndustryModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseIndustryModel(repositoryManager);
  }
}
