/*
 * Makes MainActivityContract.Model injectable by delegating to MainActivityModel, which needs its
 * own binding.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MainActivityContract;
import com.garmenix.genie.mvp.model.MainActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainActivityModule {

    @Binds
    abstract MainActivityContract.Model bindMainActivityModel(MainActivityModel model);
}
