package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ResumeEducationModel objects: get() constructs one from the repository manager
 * provider, then uses the static setters of ResumeEducationModel_MembersInjector to set mGson and
 * mApplication. Nothing is stored between calls, so each get() asks each of the three providers
 * once and returns a new model. create() just keeps the providers. newInstance() bypasses field
 * injection, so a model made that way starts with null mGson and mApplication.
 */
public final class ResumeEducationModel_Factory implements Factory<ResumeEducationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ResumeEducationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ResumeEducationModel get() {
        // Construction comes before the setters, since field injection writes into an object that
        // already exists.
        ResumeEducationModel instance = new ResumeEducationModel(repositoryManagerProvider.get());
        ResumeEducationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ResumeEducationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ResumeEducationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ResumeEducationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link ResumeEducationModel#ResumeEducationModel(IRepositoryManager)}.
     */
    public static ResumeEducationModel newInstance(IRepositoryManager repositoryManager) {
        return new ResumeEducationModel(repositoryManager);
    }
}
