/*
 * Maps MineInvitationContract.Model onto MineInvitationModel, which needs an injectable
 * constructor or another binding.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineInvitationContract;
import com.garmenix.genie.mvp.model.MineInvitationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineInvitationModule {
    @Binds
    abstract MineInvitationContract.Model bindMineInvitationModel(MineInvitationModel model);
}
