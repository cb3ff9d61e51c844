/*
 * Maps MapNearbyContract.Model to MapNearbyModel, which Dagger must know how to construct.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MapNearbyContract;
import com.garmenix.genie.mvp.model.MapNearbyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapNearbyModule {

    @Binds
    abstract MapNearbyContract.Model bindMapNearbyModel(MapNearbyModel model);
}
