/*
 * Dagger module that binds SettingModel as the implementation of SettingContract.Model for any
 * component including it.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.SettingContract;
import com.garmenix.genie.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

     @Binds
     abstract SettingContract.Model bindSrttingModel(SettingModel model);

}
