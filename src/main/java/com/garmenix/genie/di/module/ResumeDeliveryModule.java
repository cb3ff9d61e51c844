/*
 * Dagger module that supplies ResumeDeliveryModel wherever an including component injects
 * ResumeDeliveryContract.Model; a @Binds method needs no body.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ResumeDeliveryContract;
import com.garmenix.genie.mvp.model.ResumeDeliveryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResumeDeliveryModule {


    @Binds
    abstract ResumeDeliveryContract.Model bindResumeDeliveryModel(ResumeDeliveryModel resumeDeliveryModel);
}
