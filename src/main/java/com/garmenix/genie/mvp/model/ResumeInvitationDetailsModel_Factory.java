/*
 * Supplies ResumeInvitationDetailsModel instances from three stored providers. On each get it
 * builds a new model from the repository manager, then sets Gson and Application through
 * ResumeInvitationDetailsModel_MembersInjector. newInstance skips that second step.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeInvitationDetailsModel_Factory implements Factory<ResumeInvitationDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumeInvitationDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResumeInvitationDetailsModel get() {
    // The repository manager has to exist at construction, because the model's constructor passes
    // it to BaseModel; Gson and Application can wait until the object exists.
    ResumeInvitationDetailsModel instance = new ResumeInvitationDetailsModel(repositoryManagerProvider.get());
    ResumeInvitationDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResumeInvitationDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; none of them is asked for a value until get runs.
   */
  public static ResumeInvitationDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResumeInvitationDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ResumeInvitationDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ResumeInvitationDetailsModel(repositoryManager);
  }
}
