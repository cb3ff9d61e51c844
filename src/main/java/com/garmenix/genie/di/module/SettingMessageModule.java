/*
 * Dagger module mapping SettingMessageContract.Model to SettingMessageModel so injection sites
 * receive the concrete model through its interface.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.SettingMessageContract;
import com.garmenix.genie.mvp.model.SettingMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingMessageModule {
    @Binds
    abstract SettingMessageContract.Model bindSettingMessageModel(SettingMessageModel model);
}
