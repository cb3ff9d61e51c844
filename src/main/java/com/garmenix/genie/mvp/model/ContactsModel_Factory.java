/*
 * Creates ContactsModel objects for Dagger in two steps: constructor injection of the repository
 * manager, then field injection of Gson and Application via ContactsModel_MembersInjector. Every
 * get call asks all three providers again and returns a fresh model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsModel_Factory implements Factory<ContactsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactsModel get() {
    // If a provider throws, get fails before returning, so no partly injected model escapes.
    ContactsModel instance =
        new ContactsModel(repositoryManagerProvider.get());
    ContactsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication remain null, since no injector runs.
   */
  public static ContactsModel newInstance(IRepositoryManager repositoryManager) {
    return new ContactsModel(repositoryManager);
  }
}
