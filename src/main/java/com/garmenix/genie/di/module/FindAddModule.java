/*
 * Binds FindAddModel as FindAddContract.Model, so injecting the contract type yields a
 * FindAddModel instance.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.FindAddContract;
import com.garmenix.genie.mvp.model.FindAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindAddModule {

    @Binds
    abstract FindAddContract.Model bindFindAddModel(FindAddModel model);
}
