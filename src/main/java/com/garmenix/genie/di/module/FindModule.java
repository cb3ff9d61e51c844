/*
 * Binds FindModel to FindContract.Model; Dagger must already know how to build a FindModel.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.FindContract;
import com.garmenix.genie.mvp.model.FindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindModule {

    @Binds
    abstract FindContract.Model bindFindModel(FindModel model);
}
