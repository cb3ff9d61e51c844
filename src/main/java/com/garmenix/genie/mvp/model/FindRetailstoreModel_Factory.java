/*
 * Produces FindRetailstoreModel objects in two steps: a constructor call with the repository
 * manager, then field injection of Gson and Application through
 * FindRetailstoreModel_MembersInjector's static setters. Providers are held for the factory's
 * lifetime and each get() asks all three again, so sharing of instances rests on the providers.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindRetailstoreModel_Factory implements Factory<FindRetailstoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindRetailstoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindRetailstoreModel get() {
    // Construction precedes field injection because the setters need an instance; returning
    // earlier would leave both fields null.
    FindRetailstoreModel instance = new FindRetailstoreModel(repositoryManagerProvider.get());
    FindRetailstoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindRetailstoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindRetailstoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindRetailstoreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with only the repository manager, leaving the injected fields unset for
   * the caller to handle.
   */
  public static FindRetailstoreModel newInstance(IRepositoryManager repositoryManager) {
    return new FindRetailstoreModel(repositoryManager);
  }
}
