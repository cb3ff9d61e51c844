package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CalculateRouteModel objects for Dagger. get() builds each one from the repository
 * manager, then sets the Gson and Application fields through CalculateRouteModel_MembersInjector's
 * static setters. The three providers are kept for the factory's lifetime and asked again on every
 * call.
 */
public final class CalculateRouteModel_Factory implements Factory<CalculateRouteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CalculateRouteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs first because the setters need an instance to write into; without them,
   * both fields would stay null.
   */
  @Override
  public CalculateRouteModel get() {
    CalculateRouteModel instance = new CalculateRouteModel(repositoryManagerProvider.get());
    CalculateRouteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CalculateRouteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; providers are untouched until get().
   */
  public static CalculateRouteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CalculateRouteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path with no field injection.
   */
  public static CalculateRouteModel newInstance(IRepositoryManager repositoryManager) {
    return new CalculateRouteModel(repositoryManager);
  }
}
