/*
 * Binds CustomPeopertyAddModel to the CustomPeopertyAddContract.Model interface; the abstract
 * @Binds method is never called at runtime.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.CustomPeopertyAddContract;
import com.garmenix.genie.mvp.model.CustomPeopertyAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomPeopertyAddModule {

    @Binds
    abstract CustomPeopertyAddContract.Model bindCustomPeopertyAddModel(CustomPeopertyAddModel model);
}
