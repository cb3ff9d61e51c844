/*
 * Builds ResumeEvaluateModel instances in two steps: construct with the repository manager, then
 * set Gson and Application through the static methods of ResumeEvaluateModel_MembersInjector.
 * create wraps three providers into a factory. newInstance builds through the constructor only and
 * leaves both injected fields null.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeEvaluateModel_Factory implements Factory<ResumeEvaluateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeEvaluateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResumeEvaluateModel get() {
    // Each get call asks all three providers and returns a new object; the fields are set after
    // construction, so the constructor cannot rely on them.
    ResumeEvaluateModel instance = new ResumeEvaluateModel(repositoryManagerProvider.get());
    ResumeEvaluateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResumeEvaluateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResumeEvaluateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResumeEvaluateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ResumeEvaluateModel newInstance(IRepositoryManager repositoryManager) {
    return new ResumeEvaluateModel(repositoryManager);
  }
}
