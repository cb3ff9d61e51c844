/*
 * Resolves MineIntegralContract.Model to MineIntegralModel; Dagger must be able to construct a
 * MineIntegralModel.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineIntegralContract;
import com.garmenix.genie.mvp.model.MineIntegralModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineIntegralModule {
    @Binds
    abstract MineIntegralContract.Model bindMineIntegralModel(MineIntegralModel model);
}
