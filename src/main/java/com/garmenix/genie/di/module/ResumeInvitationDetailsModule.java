/*
 * Dagger module that tells components including it to satisfy each
 * ResumeInvitationDetailsContract.Model request with a ResumeInvitationDetailsModel supplied
 * through the graph.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ResumeInvitationDetailsContract;
import com.garmenix.genie.mvp.model.ResumeInvitationDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResumeInvitationDetailsModule {
    @Binds
    abstract ResumeInvitationDetailsContract.Model
    bindResumeInvitationDetailsModel(ResumeInvitationDetailsModel resumeInvitationDetailsModel);
}
