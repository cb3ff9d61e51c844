/*
 * Binds MapPropertyModel to MapPropertyContract.Model, so requests for the interface receive that
 * model instance.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MapPropertyContract;
import com.garmenix.genie.mvp.model.MapPropertyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapPropertyModule {

    @Binds
    abstract MapPropertyContract.Model bindMapPropertyModel(MapPropertyModel model);
}
