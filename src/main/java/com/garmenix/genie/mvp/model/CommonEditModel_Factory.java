/*
 * Supplies CommonEditModel instances to Dagger by running the constructor with the repository
 * manager and then injecting Gson and Application through CommonEditModel_MembersInjector. Nothing
 * is cached here, so every get builds a new model and queries all three providers.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonEditModel_Factory implements Factory<CommonEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonEditModel get() {
    // The model must exist before its fields can be written, which fixes the order: construct,
    // inject mGson, inject mApplication, return.
    CommonEditModel instance =
        new CommonEditModel(repositoryManagerProvider.get());
    CommonEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommonEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonEditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection; callers must set both fields themselves or leave them
   * null.
   */
  public static CommonEditModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonEditModel(repositoryManager);
  }
}
