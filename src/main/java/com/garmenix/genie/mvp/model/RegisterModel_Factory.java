/*
 * Makes RegisterModel instances: get() passes the repository manager into the constructor, then
 * uses RegisterModel_MembersInjector's static methods to set mGson and mApplication. Every call
 * reads each of the three providers once and returns a new object; scoping the model is left to
 * whoever holds this factory. create() only stores the providers. newInstance() skips field
 * injection entirely, so a model built that way has null mGson and mApplication.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public RegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public RegisterModel get() {
        // Constructor injection has to finish before field injection, because the setters need the
        // object to write into.
        RegisterModel instance = new RegisterModel(repositoryManagerProvider.get());
        RegisterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        RegisterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static RegisterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RegisterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link RegisterModel#RegisterModel(IRepositoryManager)}.
     */
    public static RegisterModel newInstance(IRepositoryManager repositoryManager) {
        return new RegisterModel(repositoryManager);
    }
}
