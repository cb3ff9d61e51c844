/*
 * Dagger module that binds SettingHelpModel to SettingHelpContract.Model for the components that
 * list this module.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.SettingHelpContract;
import com.garmenix.genie.mvp.model.SettingHelpModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingHelpModule {
    @Binds
    abstract SettingHelpContract.Model bindSettingHelpModel(SettingHelpModel model);
}
