/*
 * Supplies AddContactsModel objects for Dagger. get() passes the repository manager to the
 * constructor and then sets the Gson and Application fields through
 * AddContactsModel_MembersInjector's static setters. Providers are stored once and asked again on
 * every get(), so any sharing of instances comes from the providers themselves.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactsModel_Factory implements Factory<AddContactsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddContactsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field setters run only after construction, because they need the instance; skipping them would
   * leave mGson and mApplication null.
   */
  @Override
  public AddContactsModel get() {
    AddContactsModel instance = new AddContactsModel(repositoryManagerProvider.get());
    AddContactsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddContactsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; no provider is called until get().
   */
  public static AddContactsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddContactsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the two injected fields are not set here.
   */
  public static AddContactsModel newInstance(IRepositoryManager repositoryManager) {
    return new AddContactsModel(repositoryManager);
  }
}
