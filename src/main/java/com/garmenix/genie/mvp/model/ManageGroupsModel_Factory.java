/*
 * Builds ManageGroupsModel objects for Dagger. get passes a repository manager from its provider
 * to the constructor, then fills Gson and Application through ManageGroupsModel_MembersInjector's
 * static setters. The model must be constructed before the setters can write into it. Every get
 * call asks the providers again and returns a new model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageGroupsModel_Factory implements Factory<ManageGroupsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageGroupsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManageGroupsModel get() {
    // The repository manager is the only constructor argument, and it gives the model access to
    // the ImBasicService Retrofit interface.
    ManageGroupsModel instance = new ManageGroupsModel(repositoryManagerProvider.get());
    ManageGroupsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManageGroupsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ManageGroupsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Creating the factory fetches nothing, so the providers are first used when get is called.
    return new ManageGroupsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with its Gson and Application fields left unset.
   */
  public static ManageGroupsModel newInstance(IRepositoryManager repositoryManager) {
    return new ManageGroupsModel(repositoryManager);
  }
}
