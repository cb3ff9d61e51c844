/*
 * Makes SettingFeedbackModel objects for Dagger. get passes the repository manager to the
 * constructor, then sets Gson and Application via SettingFeedbackModel_MembersInjector's static
 * helpers. Each get call builds a separate model and re-reads each provider.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingFeedbackModel_Factory implements Factory<SettingFeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingFeedbackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingFeedbackModel get() {
    // The field writes below need this instance, so construction cannot move after them.
    SettingFeedbackModel instance = new SettingFeedbackModel(repositoryManagerProvider.get());
    SettingFeedbackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingFeedbackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingFeedbackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Returns a factory around the given providers without resolving any of them.
    return new SettingFeedbackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SettingFeedbackModel newInstance(IRepositoryManager repositoryManager) {
    // Constructor only: mGson and mApplication are left null, so the caller must inject them if
    // they are needed.
    return new SettingFeedbackModel(repositoryManager);
  }
}
