/*
 * Dagger module that binds ResumeDetailsModel as the ResumeDetailsContract.Model, so Dagger must
 * be able to construct ResumeDetailsModel itself.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ResumeDetailsContract;
import com.garmenix.genie.mvp.model.ResumeDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResumeDetailsModule {

    @Binds
    abstract ResumeDetailsContract.Model bindResumeDetailsModel(ResumeDetailsModel resumeWorkModel);
}
