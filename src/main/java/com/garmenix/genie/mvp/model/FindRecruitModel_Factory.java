/*
 * Creates FindRecruitModel instances: the repository manager goes in through the constructor, then
 * Gson and Application are written into the fields through the static setters of
 * FindRecruitModel_MembersInjector. The three providers are stored once and queried on each get(),
 * so whether models share a Gson or Application depends on those providers.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindRecruitModel_Factory implements Factory<FindRecruitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindRecruitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindRecruitModel get() {
    // The model must exist before the field setters can run, so both fields are null until the two
    // setters below finish.
    FindRecruitModel instance = new FindRecruitModel(repositoryManagerProvider.get());
    FindRecruitModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindRecruitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindRecruitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindRecruitModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from a ready repository manager without setting mGson or mApplication; a
   * caller that needs them must fill them itself.
   */
  public static FindRecruitModel newInstance(IRepositoryManager repositoryManager) {
    return new FindRecruitModel(repositoryManager);
  }
}
