/*
 * Dagger module that binds ResumeEnclosureModel to ResumeEnclosureContract.Model; being abstract,
 * it creates no instance and only declares the mapping.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ResumeEnclosureContract;
import com.garmenix.genie.mvp.model.ResumeEnclosureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResumeEnclosureModule {

    @Binds
    abstract ResumeEnclosureContract.Model bindResumeEnclosureModel(ResumeEnclosureModel resumeEnclosureModel);
}
