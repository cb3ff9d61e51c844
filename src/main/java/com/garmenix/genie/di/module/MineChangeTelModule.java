package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineChangeTelContract;
import com.garmenix.genie.mvp.model.MineChangeTelModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds MineChangeTelModel to MineChangeTelContract.Model; Dagger must be able to construct MineChangeTelModel.
 */
@Module
public abstract class MineChangeTelModule {
    @Binds
    abstract MineChangeTelContract.Model bindMineChangeTelModel(MineChangeTelModel model);
}
