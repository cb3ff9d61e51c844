/*
 * Supplies OrderMapModel instances for Dagger. get() builds the model from a provided repository
 * manager, then writes its Gson and Application fields with the members injector's static setters.
 * Because those setters need an object to write into, construction comes first. create stores the
 * three providers. newInstance stops after construction and leaves both fields null.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMapModel_Factory implements Factory<OrderMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderMapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderMapModel get() {
    // A new model is created on every get(), and each provider is asked once per call.
    OrderMapModel instance = newInstance(repositoryManagerProvider.get());
    OrderMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderMapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderMapModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderMapModel(repositoryManager);
  }
}
