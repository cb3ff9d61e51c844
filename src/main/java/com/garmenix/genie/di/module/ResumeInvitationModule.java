/*
 * Dagger module binding ResumeInvitationModel as ResumeInvitationContract.Model, so injection
 * sites see only the contract interface, not the concrete model.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ResumeInvitationContract;
import com.garmenix.genie.mvp.model.ResumeInvitationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResumeInvitationModule {

    @Binds
    abstract ResumeInvitationContract.Model
    bindResumeInvitationModel(ResumeInvitationModel resumeInvitationModel);
}
