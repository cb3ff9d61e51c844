package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.CommonEditContract;
import com.garmenix.genie.mvp.model.CommonEditModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds CommonEditModel to CommonEditContract.Model; Dagger must be able to construct CommonEditModel.
 */
@Module
public abstract class CommonEditModule {

    @Binds
    abstract CommonEditContract.Model bindCommonEditModel(CommonEditModel model);
}
