package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.LocalSearchContract;
import com.garmenix.genie.mvp.model.LocalSearchModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds LocalSearchModel to LocalSearchContract.Model; Dagger must be able to construct LocalSearchModel.
 */
@Module
public abstract class LocalSearchModule {

    @Binds
    abstract LocalSearchContract.Model bindLocalSearchModel(LocalSearchModel model);
}
