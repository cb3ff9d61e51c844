/*
 * Dagger module that binds SplashModel as the SplashContract.Model implementation for including
 * components.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.SplashContract;
import com.garmenix.genie.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);
}
