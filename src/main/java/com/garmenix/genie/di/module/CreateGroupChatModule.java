package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.CreateGroupChatContract;
import com.garmenix.genie.mvp.model.CreateGroupChatModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds CreateGroupChatModel to CreateGroupChatContract.Model; Dagger must be able to construct CreateGroupChatModel.
 */
@Module
public abstract class CreateGroupChatModule {

    @Binds
    abstract CreateGroupChatContract.Model bindCreateGroupChatModel(CreateGroupChatModel model);
}
