/*
 * Binds MapSalesModel as MapSalesContract.Model; MapSalesModel needs its own binding in the graph.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MapSalesContract;
import com.garmenix.genie.mvp.model.MapSalesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapSalesModule {

    @Binds
    abstract MapSalesContract.Model bindMapSalesModel(MapSalesModel model);
}
