/*
 * Maps ChooseIndustryContract.Model to ChooseIndustryModel, so Dagger must itself be able to
 * supply a ChooseIndustryModel.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ChooseIndustryContract;
import com.garmenix.genie.mvp.model.ChooseIndustryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseIndustryModule {
    @Binds
    abstract ChooseIndustryContract.Model bindChooseIndustryModel(ChooseIndustryModel model);
}
