package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies BusRouteDetailModel objects for Dagger. get() passes the repository manager to the
 * constructor and then sets the Gson and Application fields through
 * BusRouteDetailModel_MembersInjector's static setters. The providers are stored once and asked
 * again on each call, so any sharing of instances is up to them.
 */
public final class BusRouteDetailModel_Factory implements Factory<BusRouteDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusRouteDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes before the two field setters, which need an instance to write into.
   */
  @Override
  public BusRouteDetailModel get() {
    BusRouteDetailModel instance = new BusRouteDetailModel(repositoryManagerProvider.get());
    BusRouteDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusRouteDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; no provider is read here.
   */
  public static BusRouteDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusRouteDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static BusRouteDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new BusRouteDetailModel(repositoryManager);
  }
}
