/*
 * Assembles FriendsChooseModel objects: the repository manager is passed to the constructor, after
 * which Gson and Application are set through FriendsChooseModel_MembersInjector's static setters.
 * The three providers are kept and each is asked again on every get().
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsChooseModel_Factory implements Factory<FriendsChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FriendsChooseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FriendsChooseModel get() {
    // The instance has to exist before its fields can be assigned, so injection follows
    // construction.
    FriendsChooseModel instance = new FriendsChooseModel(repositoryManagerProvider.get());
    FriendsChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FriendsChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FriendsChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FriendsChooseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction from a repository manager, with mGson and mApplication left unset.
   */
  public static FriendsChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new FriendsChooseModel(repositoryManager);
  }
}
