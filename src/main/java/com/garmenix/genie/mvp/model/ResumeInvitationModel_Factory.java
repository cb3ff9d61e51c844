/*
 * Produces ResumeInvitationModel objects. get builds one with the repository manager, then sets
 * Gson and Application through ResumeInvitationModel_MembersInjector. create wraps the providers,
 * and newInstance constructs without injecting fields.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeInvitationModel_Factory implements Factory<ResumeInvitationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeInvitationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResumeInvitationModel get() {
    // Every get call returns a distinct instance and asks each of the three providers for a value.
    ResumeInvitationModel instance = new ResumeInvitationModel(repositoryManagerProvider.get());
    ResumeInvitationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both fields must be set here before the instance is returned, since a caller receiving it
    // may call onDestroy or the service method right away.
    ResumeInvitationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResumeInvitationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResumeInvitationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ResumeInvitationModel newInstance(IRepositoryManager repositoryManager) {
    return new ResumeInvitationModel(repositoryManager);
  }
}
