/*
 * Binds MapAddorcorrectBusinessModel as MapAddorcorrectBusinessContract.Model, the interface for
 * image upload, company submission and name lookups.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MapAddorcorrectBusinessContract;
import com.garmenix.genie.mvp.model.MapAddorcorrectBusinessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapAddorcorrectBusinessModule {

    @Binds
    abstract MapAddorcorrectBusinessContract.Model bindMapAddorcorrectBusinessModel(MapAddorcorrectBusinessModel model);
}
