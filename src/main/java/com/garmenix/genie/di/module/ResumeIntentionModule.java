/*
 * Dagger module that binds ResumeIntentionContract.Model to ResumeIntentionModel, which Dagger
 * must be able to construct or obtain from elsewhere.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ResumeIntentionContract;
import com.garmenix.genie.mvp.model.ResumeIntentionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResumeIntentionModule {


    @Binds
    abstract ResumeIntentionContract.Model bindResumeIntentionModel(ResumeIntentionModel resumeIntentionModel);
}
