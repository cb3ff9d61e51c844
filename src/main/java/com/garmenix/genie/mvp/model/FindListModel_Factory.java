/*
 * Hands out FindListModel instances built in two steps. get passes the repository manager from its
 * provider to newInstance, which runs the constructor, and then writes a Gson and an Application
 * into the result through FindListModel_MembersInjector's static setters. create is a static
 * shortcut for the constructor with the same three providers.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindListModel_Factory implements Factory<FindListModel> {
  // The model's FindService calls go through whatever repository manager this yields.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindListModel get() {
    // Built before injection because the setters write into an existing object; each call returns
    // its own instance.
    FindListModel instance = newInstance(repositoryManagerProvider.get());
    FindListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindListModel newInstance(IRepositoryManager repositoryManager) {
    return new FindListModel(repositoryManager);
  }
}
