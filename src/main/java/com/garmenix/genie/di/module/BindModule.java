package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.BindContract;
import com.garmenix.genie.mvp.model.BindModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds BindModel to BindContract.Model; Dagger must be able to construct BindModel.
 */
@Module
public abstract class BindModule {
    @Binds
    abstract BindContract.Model bindBindModel(BindModel bindModel);
}
