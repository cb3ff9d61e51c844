/*
 * Builds OrderSearchModel objects for dependency injection: get() constructs one with the
 * repository manager from its provider, then fills the Gson and Application fields through the
 * static setters of OrderSearchModel_MembersInjector. Each get() call asks every provider once and
 * returns a new model, because the factory stores no instance. The static create() just wraps
 * three providers. newInstance() runs only the constructor, so both injected fields stay null
 * unless someone sets them later.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSearchModel_Factory implements Factory<OrderSearchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderSearchModel get() {
        // The object must exist before its fields can be set, so construction comes first and the
        // two setters follow.
        OrderSearchModel instance = new OrderSearchModel(repositoryManagerProvider.get());
        OrderSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static OrderSearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link OrderSearchModel#OrderSearchModel(IRepositoryManager)}.
     */
    public static OrderSearchModel newInstance(IRepositoryManager repositoryManager) {
        return new OrderSearchModel(repositoryManager);
    }
}
