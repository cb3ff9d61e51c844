package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces ResumeEnclosureModel objects: get() constructs one with the repository manager from its
 * provider, then sets mGson and mApplication through ResumeEnclosureModel_MembersInjector's static
 * methods. Each get() call takes one value from each of the three providers and returns a fresh
 * model, since the factory caches nothing. create() only stores the providers. newInstance() uses
 * just the constructor, so mGson and mApplication stay null on that path unless injected later.
 */
public final class ResumeEnclosureModel_Factory implements Factory<ResumeEnclosureModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ResumeEnclosureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ResumeEnclosureModel get() {
        // The model must exist before the setters run, because they assign fields on this
        // instance.
        ResumeEnclosureModel instance = new ResumeEnclosureModel(repositoryManagerProvider.get());
        ResumeEnclosureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ResumeEnclosureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ResumeEnclosureModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ResumeEnclosureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link ResumeEnclosureModel#ResumeEnclosureModel(IRepositoryManager)}.
     */
    public static ResumeEnclosureModel newInstance(IRepositoryManager repositoryManager) {
        return new ResumeEnclosureModel(repositoryManager);
    }
}
