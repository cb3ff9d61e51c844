/*
 * Dagger module supplying SettingPrivacyModel whenever an including component needs a
 * SettingPrivacyContract.Model injected anywhere.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.SettingPrivacyContract;
import com.garmenix.genie.mvp.model.SettingPrivacyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingPrivacyModule {

    @Binds
    abstract SettingPrivacyContract.Model bindSettingPrivacyModel(SettingPrivacyModel model);
}
