package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ResumeDetailsModel instances: get() runs the constructor with the repository manager
 * from its provider, then injects mGson and mApplication through
 * ResumeDetailsModel_MembersInjector's static methods. Each get() call reads all three providers
 * once and returns a distinct model, because nothing is kept between calls. create() only wraps
 * the providers, and newInstance() constructs a model without field injection, leaving both fields
 * null.
 */
public final class ResumeDetailsModel_Factory implements Factory<ResumeDetailsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ResumeDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ResumeDetailsModel get() {
        // The model is built first, because the two setters need an existing object to write into.
        ResumeDetailsModel instance = new ResumeDetailsModel(repositoryManagerProvider.get());
        ResumeDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ResumeDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ResumeDetailsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ResumeDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link ResumeDetailsModel#ResumeDetailsModel(IRepositoryManager)}.
     */
    public static ResumeDetailsModel newInstance(IRepositoryManager repositoryManager) {
        return new ResumeDetailsModel(repositoryManager);
    }
}
