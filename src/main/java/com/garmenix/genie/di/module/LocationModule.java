package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.LocationContract;
import com.garmenix.genie.mvp.model.LocationModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds LocationModel to LocationContract.Model; Dagger must be able to construct LocationModel.
 */
@Module
public abstract class LocationModule {

    @Binds
    abstract LocationContract.Model bindLocationModel(LocationModel model);
}
