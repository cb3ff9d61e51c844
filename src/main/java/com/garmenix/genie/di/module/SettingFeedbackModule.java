/*
 * Dagger module supplying SettingFeedbackModel where SettingFeedbackContract.Model is injected, so
 * callers depend only on the contract interface.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.SettingFeedbackContract;
import com.garmenix.genie.mvp.model.SettingFeedbackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingFeedbackModule {
    @Binds
    abstract SettingFeedbackContract.Model bindSettingFeedbackModel(SettingFeedbackModel model);
}
