package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ManageGroupsContract;
import com.garmenix.genie.mvp.model.ManageGroupsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ManageGroupsModel to ManageGroupsContract.Model; Dagger must be able to construct ManageGroupsModel.
 */
@Module
public abstract class ManageGroupsModule {

    @Binds
    abstract ManageGroupsContract.Model bindManageGroupsModel(ManageGroupsModel model);
}
