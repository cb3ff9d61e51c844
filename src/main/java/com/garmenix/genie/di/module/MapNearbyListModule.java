/*
 * Binds MapNearbyListModel as MapNearbyListContract.Model, so the contract type can be injected
 * directly.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MapNearbyListContract;
import com.garmenix.genie.mvp.model.MapNearbyListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapNearbyListModule {

    @Binds
    abstract MapNearbyListContract.Model bindMapNearbyListModel(MapNearbyListModel model);
}
