/*
 * Resolves OrderMapContract.Model to OrderMapModel, which requires its own binding.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.OrderMapContract;
import com.garmenix.genie.mvp.model.OrderMapModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderMapModule {

    @Binds
    abstract OrderMapContract.Model bindOrderMapModel(OrderMapModel model);
}
