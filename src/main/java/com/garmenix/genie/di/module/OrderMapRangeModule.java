/*
 * Binds OrderMapRangeModel to OrderMapRangeContract.Model, so the contract interface can be
 * injected directly.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.OrderMapRangeContract;
import com.garmenix.genie.mvp.model.OrderMapRangeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderMapRangeModule {

    @Binds
    abstract OrderMapRangeContract.Model bindOrderMapRangeModel(OrderMapRangeModel model);
}
