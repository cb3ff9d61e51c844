/*
 * Resolves MapAddorcorrectContract.Model to MapAddorcorrectModel; compilation of the graph fails
 * if MapAddorcorrectModel cannot be constructed.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MapAddorcorrectContract;
import com.garmenix.genie.mvp.model.MapAddorcorrectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapAddorcorrectModule {

    @Binds
    abstract MapAddorcorrectContract.Model bindMapAddorcorrectModel(MapAddorcorrectModel model);
}
