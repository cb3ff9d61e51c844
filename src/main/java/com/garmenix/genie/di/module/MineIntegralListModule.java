/*
 * Binds MineIntegralListModel to MineIntegralListContract.Model, letting consumers depend only on
 * the contract interface.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineIntegralListContract;
import com.garmenix.genie.mvp.model.MineIntegralListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineIntegralListModule {
    @Binds
    abstract MineIntegralListContract.Model bindMineIntegralListModel(MineIntegralListModel model);
}
