/*
 * Creates MineQrCodeModel instances. get() calls the constructor with a repository manager from
 * its provider, then sets mGson and mApplication through the static setters of
 * MineQrCodeModel_MembersInjector, so callers receive a fully injected model. The providers are
 * queried again on every get(), so sharing between callers depends entirely on what they return.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineQrCodeModel_Factory implements Factory<MineQrCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineQrCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineQrCodeModel get() {
    // The object must exist before its fields can be assigned, hence construction first.
    MineQrCodeModel instance = new MineQrCodeModel(repositoryManagerProvider.get());
    MineQrCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineQrCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineQrCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineQrCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; both injected fields remain null on the result.
   */
  public static MineQrCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new MineQrCodeModel(repositoryManager);
  }
}
