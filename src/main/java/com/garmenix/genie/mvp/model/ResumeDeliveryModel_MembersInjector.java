/*
 * Fills mGson and mApplication on an existing ResumeDeliveryModel. injectMembers() pulls both
 * values from the providers given to create() or the constructor. The static injectMGson() and
 * injectMApplication() write a supplied value, and ResumeDeliveryModel_Factory.get() calls them
 * just after construction. Because they assign the model's fields directly, renaming those fields
 * or making them private breaks this class.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeDeliveryModel_MembersInjector implements MembersInjector<ResumeDeliveryModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ResumeDeliveryModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ResumeDeliveryModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ResumeDeliveryModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ResumeDeliveryModel instance) {
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(ResumeDeliveryModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ResumeDeliveryModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
