/*
 * Binds MineInvitationCodeModel as MineInvitationCodeContract.Model; only Dagger's code generator
 * reads the abstract method, and it is never called.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MineInvitationCodeContract;
import com.garmenix.genie.mvp.model.MineInvitationCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineInvitationCodeModule {
    @Binds
    abstract MineInvitationCodeContract.Model bindMineInvitationCodeModel(MineInvitationCodeModel model);
}
