/*
 * Assigns the injectable fields of RegisterModel. injectMembers() reads one Gson and one
 * Application from the stored providers and writes both. The static injectMGson() and
 * injectMApplication() take ready values instead, which lets RegisterModel_Factory inject without
 * building this class. Every write goes straight to a package-private field, so that field's
 * visibility and name must match what this class assigns.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterModel_MembersInjector implements MembersInjector<RegisterModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public RegisterModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<RegisterModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(RegisterModel instance) {
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(RegisterModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(RegisterModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
