/*
 * Binds OrderDetailsModel to OrderDetailsContract.Model, so injecting the contract yields that
 * model.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.OrderDetailsContract;
import com.garmenix.genie.mvp.model.OrderDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDetailsModule {

    @Binds
    abstract OrderDetailsContract.Model bindOrderDetailsModel(OrderDetailsModel model);
}
