/*
 * Binds MineModel to MineContract.Model; MineModel needs its own binding.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineContract;
import com.garmenix.genie.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {
    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
