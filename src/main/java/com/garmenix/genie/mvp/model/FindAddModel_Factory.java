/*
 * Supplies FindAddModel instances to a Dagger graph. Each get call constructs the model from the
 * repository manager via newInstance, then fills its Gson and Application fields with
 * FindAddModel_MembersInjector's static setters. create simply wraps the three providers in a new
 * factory.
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
public final class FindAddModel_Factory implements Factory<FindAddModel> {
  // Read once per get call to supply the constructor argument.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindAddModel get() {
    // The model must exist before its fields can be set, so construction precedes both injections;
    // every call returns a separate instance.
    FindAddModel instance = newInstance(repositoryManagerProvider.get());
    FindAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindAddModel newInstance(IRepositoryManager repositoryManager) {
    return new FindAddModel(repositoryManager);
  }
}
