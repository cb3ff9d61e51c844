/*
 * Dagger module that binds SettingSecurityContract.Model to SettingSecurityModel, which Dagger has
 * to be able to build itself.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.SettingSecurityContract;
import com.garmenix.genie.mvp.model.SettingSecurityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingSecurityModule {

    @Binds
    abstract SettingSecurityContract.Model bindSettingSecurityModel(SettingSecurityModel model);
}
