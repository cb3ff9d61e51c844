/*
 * Dagger module that supplies RegisterModel whenever a component including it needs a
 * RegisterContract.Model.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.RegisterContract;
import com.garmenix.genie.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {
    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel registerModel);
}
