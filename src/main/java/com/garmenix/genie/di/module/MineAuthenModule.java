package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineAuthenContract;
import com.garmenix.genie.mvp.model.MineAuthenModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds MineAuthenModel to MineAuthenContract.Model; Dagger must be able to construct MineAuthenModel.
 */
@Module
public abstract class MineAuthenModule {

    @Binds
    abstract MineAuthenContract.Model bindMineAuthenModel(MineAuthenModel model);
}
