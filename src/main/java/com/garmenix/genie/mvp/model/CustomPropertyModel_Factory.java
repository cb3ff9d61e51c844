/*
 * Creates CustomPropertyModel instances for Dagger. get first builds the model from the repository
 * manager provider via newInstance. It then sets the model's Gson and Application fields using the
 * static setters in CustomPropertyModel_MembersInjector, so a returned model lacks those fields
 * only if a provider yields null.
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
public final class CustomPropertyModel_Factory implements Factory<CustomPropertyModel> {
  // Only the repository manager reaches the constructor; the other two providers feed field
  // injection.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomPropertyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomPropertyModel get() {
    CustomPropertyModel instance = newInstance(repositoryManagerProvider.get());
    CustomPropertyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomPropertyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // A fresh model is returned on every call, as this class holds no instance of its own.
    return instance;
  }

  public static CustomPropertyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomPropertyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomPropertyModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomPropertyModel(repositoryManager);
  }
}
