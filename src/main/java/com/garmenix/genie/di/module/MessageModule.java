package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MessageContract;
import com.garmenix.genie.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds MessageModel to MessageContract.Model; Dagger must be able to construct MessageModel.
 */
@Module
public abstract class MessageModule {

    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
