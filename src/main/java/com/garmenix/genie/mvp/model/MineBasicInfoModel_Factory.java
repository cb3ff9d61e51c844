/*
 * Supplies MineBasicInfoModel from three providers. get constructs it with the IRepositoryManager,
 * then sets mGson and mApplication through MineBasicInfoModel_MembersInjector before handing it
 * back. create only records the providers, and newInstance returns a model built by the
 * constructor alone.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineBasicInfoModel_Factory implements Factory<MineBasicInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineBasicInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineBasicInfoModel get() {
    // The model must exist before its fields can be injected, so construction comes first; if a
    // provider throws, get fails and no partly injected model is returned.
    MineBasicInfoModel instance = new MineBasicInfoModel(repositoryManagerProvider.get());
    MineBasicInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineBasicInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineBasicInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineBasicInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MineBasicInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new MineBasicInfoModel(repositoryManager);
  }
}
