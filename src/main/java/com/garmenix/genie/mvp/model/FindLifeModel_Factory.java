/*
 * Produces FindLifeModel objects on request. get obtains a repository manager to run the
 * constructor through newInstance, then pulls a Gson and an Application and assigns them with
 * FindLifeModel_MembersInjector's static setters. create builds the factory from the same three
 * providers in constructor order.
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
public final class FindLifeModel_Factory implements Factory<FindLifeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  // Feeds field injection only, never the constructor.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindLifeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindLifeModel get() {
    // Order matters: the instance has to exist before its fields are written, and a new one is
    // made per call.
    FindLifeModel instance = newInstance(repositoryManagerProvider.get());
    FindLifeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindLifeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindLifeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindLifeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindLifeModel newInstance(IRepositoryManager repositoryManager) {
    return new FindLifeModel(repositoryManager);
  }
}
