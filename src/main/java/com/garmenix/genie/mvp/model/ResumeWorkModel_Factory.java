/*
 * Builds ResumeWorkModel instances for Dagger. get constructs the model with the repository
 * manager, then fills the Gson and Application fields through the static helpers of
 * ResumeWorkModel_MembersInjector. Every get call asks each provider again and returns a new
 * model, because this factory keeps no instance of its own.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeWorkModel_Factory implements Factory<ResumeWorkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeWorkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResumeWorkModel get() {
    // Construction has to come first, because the field injection on the next two lines needs an
    // existing instance.
    ResumeWorkModel instance = new ResumeWorkModel(repositoryManagerProvider.get());
    ResumeWorkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResumeWorkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResumeWorkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the three providers; nothing is resolved until get is called.
    return new ResumeWorkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ResumeWorkModel newInstance(IRepositoryManager repositoryManager) {
    // Runs the constructor alone, so mGson and mApplication stay null until something injects
    // them.
    return new ResumeWorkModel(repositoryManager);
  }
}
