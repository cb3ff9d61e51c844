/*
 * Binds ForgetPwdModel to ForgetPwdContract.Model, so the contract type can be injected wherever
 * it is needed.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ForgetPwdContract;
import com.garmenix.genie.mvp.model.ForgetPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPwdModule {
    @Binds
    abstract ForgetPwdContract.Model bindForgetPwdModel(ForgetPwdModel model);
}
