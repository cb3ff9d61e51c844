/*
 * Dagger module that binds SettingBlacklistModel as SettingBlacklistContract.Model; the abstract
 * @Binds method only declares the mapping for code generation.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.SettingBlacklistContract;
import com.garmenix.genie.mvp.model.SettingBlacklistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingBlacklistModule {

    @Binds
    abstract SettingBlacklistContract.Model bindSettingBlacklistModel(SettingBlacklistModel model);
}
