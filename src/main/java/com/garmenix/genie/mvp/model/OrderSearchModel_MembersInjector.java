/*
 * Sets the Gson and Application fields of an OrderSearchModel that already exists. injectMembers()
 * calls get() once on each stored provider. The two static methods instead write a value the
 * caller passes in, and OrderSearchModel_Factory.get() uses them right after construction. They
 * assign the fields directly, so those fields must stay package-visible: making them private would
 * stop this class from compiling.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchModel_MembersInjector implements MembersInjector<OrderSearchModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderSearchModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderSearchModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrderSearchModel instance) {
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(OrderSearchModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OrderSearchModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
