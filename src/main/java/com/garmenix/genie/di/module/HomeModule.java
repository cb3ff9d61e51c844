/*
 * Binds HomeModel to HomeContract.Model; Dagger must be able to construct a HomeModel itself.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.HomeContract;
import com.garmenix.genie.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
