/*
 * Binds MineSigninModel as MineSigninContract.Model for injection through the contract type.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineSigninContract;
import com.garmenix.genie.mvp.model.MineSigninModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineSigninModule {
    @Binds
    abstract MineSigninContract.Model bindMineSigninModel(MineSigninModel model);
}
