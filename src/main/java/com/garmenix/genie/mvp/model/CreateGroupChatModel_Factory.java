/*
 * Builds CreateGroupChatModel for Dagger by calling the constructor with the repository manager
 * and then setting Gson and Application through CreateGroupChatModel_MembersInjector. The three
 * providers are stored at creation and queried afresh on every get.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupChatModel_Factory implements Factory<CreateGroupChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateGroupChatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateGroupChatModel get() {
    // Field injection needs an existing object, so construction comes first; the model is returned
    // only once both fields hold provider values.
    CreateGroupChatModel instance =
        new CreateGroupChatModel(repositoryManagerProvider.get());
    CreateGroupChatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateGroupChatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateGroupChatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateGroupChatModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with no field injection, leaving mGson and mApplication null until
   * something else sets them.
   */
  public static CreateGroupChatModel newInstance(IRepositoryManager repositoryManager) {
    return new CreateGroupChatModel(repositoryManager);
  }
}
