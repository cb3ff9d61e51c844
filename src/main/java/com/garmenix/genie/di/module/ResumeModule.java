/*
 * Dagger module that binds ResumeModel as the ResumeContract.Model implementation for components
 * that include it.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ResumeContract;
import com.garmenix.genie.mvp.model.ResumeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResumeModule {

    @Binds
    abstract ResumeContract.Model bindMineResumeActivityModel(ResumeModel resumeModel);
}
