/*
 * Dagger module supplying ResumeWorkModel whenever a component including this module asks for a
 * ResumeWorkContract.Model.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ResumeWorkContract;
import com.garmenix.genie.mvp.model.ResumeWorkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResumeWorkModule {

    @Binds
    abstract ResumeWorkContract.Model bindResumeWorkModel(ResumeWorkModel resumeWorkModel);
}
