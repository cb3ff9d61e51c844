/*
 * Produces ContactsSearchModel instances for Dagger: get constructs the model with the provided
 * repository manager, then injects Gson and Application through
 * ContactsSearchModel_MembersInjector. create and the constructor only store the providers;
 * nothing is fetched from them until get runs.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsSearchModel_Factory implements Factory<ContactsSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactsSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactsSearchModel get() {
    // Each get call builds a new model and pulls fresh values from all three providers; this
    // factory keeps no reference to earlier models.
    ContactsSearchModel instance =
        new ContactsSearchModel(repositoryManagerProvider.get());
    ContactsSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactsSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactsSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactsSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves both injected fields null because no members injection happens on this path.
   */
  public static ContactsSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new ContactsSearchModel(repositoryManager);
  }
}
