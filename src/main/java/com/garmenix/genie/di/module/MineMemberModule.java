/*
 * Binds MineMemberModel to MineMemberContract.Model, so the contract type is injectable.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineMemberContract;
import com.garmenix.genie.mvp.model.MineMemberModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineMemberModule {
    @Binds
    abstract MineMemberContract.Model bindMineMemberModel(MineMemberModel model);
}
