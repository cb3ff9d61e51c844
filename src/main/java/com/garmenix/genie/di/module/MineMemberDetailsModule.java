/*
 * Binds MineMemberDetailsModel as MineMemberDetailsContract.Model; Dagger must be able to
 * construct a MineMemberDetailsModel.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineMemberDetailsContract;
import com.garmenix.genie.mvp.model.MineMemberDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineMemberDetailsModule {
    @Binds
    abstract MineMemberDetailsContract.Model bindMineMemberDetailsModel(MineMemberDetailsModel model);
}
