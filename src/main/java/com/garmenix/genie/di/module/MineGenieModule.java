package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineGenieContract;
import com.garmenix.genie.mvp.model.MineGenieModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds MineGenieModel to MineGenieContract.Model; Dagger must be able to construct MineGenieModel.
 */
@Module
public abstract class MineGenieModule {
    @Binds
    abstract MineGenieContract.Model bindMineGenieModel(MineGenieModel model);
}
