/*
 * Binds MineInvitationWithdrawModel to MineInvitationWithdrawContract.Model, so anything that
 * injects the contract interface receives a MineInvitationWithdrawModel instance.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineInvitationWithdrawContract;
import com.garmenix.genie.mvp.model.MineInvitationWithdrawModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineInvitationWithdrawModule {
    @Binds
    abstract MineInvitationWithdrawContract.Model bindMineInvitationWithdrawModel(MineInvitationWithdrawModel model);
}
