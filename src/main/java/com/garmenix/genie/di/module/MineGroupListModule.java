package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineGroupListContract;
import com.garmenix.genie.mvp.model.MineGroupListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds MineGroupListModel to MineGroupListContract.Model; Dagger must be able to construct MineGroupListModel.
 */
@Module
public abstract class MineGroupListModule {

    @Binds
    abstract MineGroupListContract.Model bindMineGroupListModel(MineGroupListModel model);
}
