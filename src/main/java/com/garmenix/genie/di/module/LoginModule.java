package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.LoginContract;
import com.garmenix.genie.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds LoginModel to LoginContract.Model; Dagger must be able to construct LoginModel.
 */
@Module
public abstract class LoginModule {
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel loginModel);
}
