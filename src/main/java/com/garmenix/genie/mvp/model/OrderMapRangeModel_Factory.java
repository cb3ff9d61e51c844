/*
 * Builds OrderMapRangeModel objects for Dagger. get() passes a provided repository manager to the
 * constructor, then fills Gson and Application through OrderMapRangeModel_MembersInjector's static
 * setters. Construction has to happen before those writes. create wraps the providers into a
 * factory. newInstance returns a model with both injected fields still null, for callers that
 * supply them some other way.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMapRangeModel_Factory implements Factory<OrderMapRangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderMapRangeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderMapRangeModel get() {
    // Every get() asks each of the three providers once and returns a distinct model object.
    OrderMapRangeModel instance = newInstance(repositoryManagerProvider.get());
    OrderMapRangeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderMapRangeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderMapRangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderMapRangeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderMapRangeModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderMapRangeModel(repositoryManager);
  }
}
