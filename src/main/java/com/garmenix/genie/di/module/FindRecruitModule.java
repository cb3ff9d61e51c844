/*
 * Maps FindRecruitContract.Model onto FindRecruitModel; without a binding for FindRecruitModel,
 * the graph fails to compile.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.FindRecruitContract;
import com.garmenix.genie.mvp.model.FindRecruitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindRecruitModule {

    @Binds
    abstract FindRecruitContract.Model bindFindRecruitModel(FindRecruitModel model);
}
