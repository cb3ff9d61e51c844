package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides ResumeDeliveryModel objects: get() builds the model from the repository manager
 * provider, then calls the two static setters of ResumeDeliveryModel_MembersInjector to fill mGson
 * and mApplication. No instance is cached here, so every get() yields a new model and triggers one
 * get() on each of the three providers. create() simply stores the providers. newInstance() calls
 * the constructor alone, so its result has no Gson or Application until they are injected
 * separately.
 */
public final class ResumeDeliveryModel_Factory implements Factory<ResumeDeliveryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ResumeDeliveryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ResumeDeliveryModel get() {
        // The order matters: the setters below can only write fields of an object that has already
        // been constructed.
        ResumeDeliveryModel instance = new ResumeDeliveryModel(repositoryManagerProvider.get());
        ResumeDeliveryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ResumeDeliveryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ResumeDeliveryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ResumeDeliveryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link ResumeDeliveryModel#ResumeDeliveryModel(IRepositoryManager)}.
     */
    public static ResumeDeliveryModel newInstance(IRepositoryManager repositoryManager) {
        return new ResumeDeliveryModel(repositoryManager);
    }
}
