/*
 * Dagger module supplying ResumeEvaluateModel for ResumeEvaluateContract.Model, letting code
 * depend on the interface rather than the concrete class.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ResumeEvaluateContract;
import com.garmenix.genie.mvp.model.ResumeEvaluateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResumeEvaluateModule {

    @Binds
    abstract ResumeEvaluateContract.Model bindResumeEvaluateModel(ResumeEvaluateModel resumeEvaluateModel);
}
