/*
 * Dagger module mapping ResumeEducationContract.Model to ResumeEducationModel, so callers receive
 * the interface while Dagger builds the concrete model.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ResumeEducationContract;
import com.garmenix.genie.mvp.model.ResumeEducationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResumeEducationModule {

    @Binds
    abstract ResumeEducationContract.Model bindResumeEducationModel(ResumeEducationModel educationModel);
}
