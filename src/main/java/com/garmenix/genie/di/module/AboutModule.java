package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.AboutContract;
import com.garmenix.genie.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds AboutModel to AboutContract.Model; Dagger must be able to construct AboutModel.
 */
@Module
public abstract class AboutModule {
    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);
}
