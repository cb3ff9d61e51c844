/*
 * Builds ResumeModel for injection. get calls the constructor with the repository manager, then
 * sets Gson and Application via ResumeModel_MembersInjector and returns the new object. create
 * stores three providers for later, and newInstance gives a model with only the repository
 * manager.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeModel_Factory implements Factory<ResumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResumeModel get() {
    // Providers are read in the order repository manager, Gson, Application, one read each per get
    // call.
    ResumeModel instance = new ResumeModel(repositoryManagerProvider.get());
    ResumeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResumeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResumeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps null mGson and mApplication until someone injects them.
   */
  public static ResumeModel newInstance(IRepositoryManager repositoryManager) {
    return new ResumeModel(repositoryManager);
  }
}
