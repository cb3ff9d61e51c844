/*
 * Builds a fully injected CustomPeopertyAddModel each time get is called. The three stored
 * providers are read only inside get: the repository manager goes to the constructor, then the
 * Gson and Application are written into the new instance through the static setters of
 * CustomPeopertyAddModel_MembersInjector. The static create method and newInstance let a Dagger
 * component build the factory or the bare model without calling the constructors directly.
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
public final class CustomPeopertyAddModel_Factory implements Factory<CustomPeopertyAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomPeopertyAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomPeopertyAddModel get() {
    // Construction comes first because the field setters need an existing instance; each call
    // yields a new model, as nothing is cached here.
    CustomPeopertyAddModel instance = newInstance(repositoryManagerProvider.get());
    CustomPeopertyAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomPeopertyAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomPeopertyAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomPeopertyAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomPeopertyAddModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomPeopertyAddModel(repositoryManager);
  }
}
