package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AddFriendSetGroupModel objects for Dagger. Each get() builds one from the repository
 * manager, which the model needs for moveFriendGroup, then sets the Gson and Application fields
 * through AddFriendSetGroupModel_MembersInjector. The providers are held for the factory's
 * lifetime and asked again on every call.
 */
public final class AddFriendSetGroupModel_Factory implements Factory<AddFriendSetGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddFriendSetGroupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes before field injection because the static setters write into the new
   * instance.
   */
  @Override
  public AddFriendSetGroupModel get() {
    AddFriendSetGroupModel instance = new AddFriendSetGroupModel(repositoryManagerProvider.get());
    AddFriendSetGroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddFriendSetGroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; no provider is asked for a value here.
   */
  public static AddFriendSetGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddFriendSetGroupModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without field injection, so mGson and mApplication remain null on the returned model.
   */
  public static AddFriendSetGroupModel newInstance(IRepositoryManager repositoryManager) {
    return new AddFriendSetGroupModel(repositoryManager);
  }
}
