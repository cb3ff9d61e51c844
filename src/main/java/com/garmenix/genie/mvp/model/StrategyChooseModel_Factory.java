/*
 * Produces StrategyChooseModel objects. get() constructs the model from the repository manager
 * provider, then assigns its Gson and Application fields through
 * StrategyChooseModel_MembersInjector. The providers are captured once in the constructor and read
 * on every get(), so each call yields a separate, fully injected model.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrategyChooseModel_Factory implements Factory<StrategyChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StrategyChooseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StrategyChooseModel get() {
    // Construction has to come first, because the setters that follow need the instance to write
    // into.
    StrategyChooseModel instance = new StrategyChooseModel(repositoryManagerProvider.get());
    StrategyChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StrategyChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StrategyChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StrategyChooseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; mGson and mApplication stay null until something injects them.
   */
  public static StrategyChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new StrategyChooseModel(repositoryManager);
  }
}
