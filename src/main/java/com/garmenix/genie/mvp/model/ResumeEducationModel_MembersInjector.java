/*
 * Sets the Gson and Application fields of an existing ResumeEducationModel. injectMembers()
 * fetches one value from each stored provider. The static injectMGson() and injectMApplication()
 * write values passed in by the caller, which is the path ResumeEducationModel_Factory.get() takes
 * right after construction. The assignments reach the model's package-private fields directly, so
 * those fields must keep their names and visibility.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeEducationModel_MembersInjector implements MembersInjector<ResumeEducationModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ResumeEducationModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ResumeEducationModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ResumeEducationModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ResumeEducationModel instance) {
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(ResumeEducationModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ResumeEducationModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
