/*
 * Creates ResumeIntentionModel objects for the injection graph. get constructs the model with the
 * repository manager, then calls ResumeIntentionModel_MembersInjector to set Gson and Application.
 * create packages the three providers, and newInstance offers construction alone.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeIntentionModel_Factory implements Factory<ResumeIntentionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeIntentionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResumeIntentionModel get() {
    // Construction must come first, because the static injectors need an existing instance; until
    // the next two lines run, mGson and mApplication are null.
    ResumeIntentionModel instance = new ResumeIntentionModel(repositoryManagerProvider.get());
    ResumeIntentionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResumeIntentionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResumeIntentionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResumeIntentionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Objects returned here have no Gson or Application set.
   */
  public static ResumeIntentionModel newInstance(IRepositoryManager repositoryManager) {
    return new ResumeIntentionModel(repositoryManager);
  }
}
