/*
 * Produces ScanQrCodeModel for Dagger in two steps: the constructor receives the repository
 * manager, then the Gson and Application fields are assigned with
 * ScanQrCodeModel_MembersInjector's static methods. A fresh model and fresh provider lookups come
 * with each get call.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanQrCodeModel_Factory implements Factory<ScanQrCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanQrCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScanQrCodeModel get() {
    // The instance must exist before the fields can be written, hence the constructor call ahead
    // of the injector calls.
    ScanQrCodeModel instance = new ScanQrCodeModel(repositoryManagerProvider.get());
    ScanQrCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScanQrCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScanQrCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers and returns the factory; no provider is queried yet.
    return new ScanQrCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ScanQrCodeModel newInstance(IRepositoryManager repositoryManager) {
    // Skips field injection, so a model made here has null mGson and mApplication.
    return new ScanQrCodeModel(repositoryManager);
  }
}
