/*
 * Dagger module that binds OrderSearchModel as the implementation injected wherever
 * OrderSearchContract.Model is requested.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.OrderSearchContract;
import com.garmenix.genie.mvp.model.OrderSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderSearchModule {

    @Binds
    abstract OrderSearchContract.Model bindOrderSearchModel(OrderSearchModel orderSearchModel);
}
