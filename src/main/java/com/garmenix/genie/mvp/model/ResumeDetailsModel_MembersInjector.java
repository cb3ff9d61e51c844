/*
 * Writes mGson and mApplication into an existing ResumeDetailsModel. injectMembers() gets both
 * values from the stored providers, one call each. The static injectMGson() and
 * injectMApplication() accept values from the caller, and ResumeDetailsModel_Factory.get() uses
 * them right after the constructor. The fields are assigned directly, so they have to stay visible
 * to this package under these names.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeDetailsModel_MembersInjector implements MembersInjector<ResumeDetailsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ResumeDetailsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ResumeDetailsModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ResumeDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ResumeDetailsModel instance) {
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(ResumeDetailsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ResumeDetailsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
