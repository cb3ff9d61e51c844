/*
 * Makes CalculateRouteContract.Model resolve to CalculateRouteModel, so Dagger needs some way to
 * construct a CalculateRouteModel.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.CalculateRouteContract;
import com.garmenix.genie.mvp.model.CalculateRouteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CalculateRouteModule {

    @Binds
    abstract CalculateRouteContract.Model bindCalculateRouteModel(CalculateRouteModel model);
}
