/*
 * Resolves FindLifeContract.Model to FindLifeModel, which Dagger must be able to construct on its
 * own.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.FindLifeContract;
import com.garmenix.genie.mvp.model.FindLifeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindLifeModule {

    @Binds
    abstract FindLifeContract.Model bindFindLifeModel(FindLifeModel model);
}
