package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineBasicInfoContract;
import com.garmenix.genie.mvp.model.MineBasicInfoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds MineBasicInfoModel to MineBasicInfoContract.Model; Dagger must be able to construct MineBasicInfoModel.
 */
@Module
public abstract class MineBasicInfoModule {

    @Binds
    abstract MineBasicInfoContract.Model bindMineBasicInfoModel(MineBasicInfoModel model);
}
