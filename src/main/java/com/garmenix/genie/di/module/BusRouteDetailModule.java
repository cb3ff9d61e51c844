/*
 * Binds BusRouteDetailModel as BusRouteDetailContract.Model, so requests for the contract type
 * receive that model.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.BusRouteDetailContract;
import com.garmenix.genie.mvp.model.BusRouteDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusRouteDetailModule {

    @Binds
    abstract BusRouteDetailContract.Model bindBusRouteDetailModel(BusRouteDetailModel model);
}
