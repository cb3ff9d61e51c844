/*
 * Produces NearbyContactsModel objects for Dagger in two steps. get() first builds the model
 * through its constructor with a repository manager. It then fills the Gson and Application fields
 * through the members injector's static setters. The constructor step must come first, because the
 * field setters need an existing instance. create only bundles the three providers. newInstance
 * performs just the constructor step and leaves both injected fields null.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyContactsModel_Factory implements Factory<NearbyContactsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyContactsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NearbyContactsModel get() {
    // Each get() asks all three providers once and builds a fresh model object. Whether the
    // dependencies are shared depends on the provider bindings.
    NearbyContactsModel instance = newInstance(repositoryManagerProvider.get());
    NearbyContactsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NearbyContactsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NearbyContactsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearbyContactsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NearbyContactsModel newInstance(IRepositoryManager repositoryManager) {
    return new NearbyContactsModel(repositoryManager);
  }
}
