package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.AddFriendSetGroupContract;
import com.garmenix.genie.mvp.model.AddFriendSetGroupModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds AddFriendSetGroupModel to AddFriendSetGroupContract.Model; Dagger must be able to construct AddFriendSetGroupModel.
 */
@Module
public abstract class AddFriendSetGroupModule {

    @Binds
    abstract AddFriendSetGroupContract.Model bindAddFriendSetGroupModel(AddFriendSetGroupModel model);
}
