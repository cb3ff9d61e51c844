/*
 * Binds FindListModel to FindListContract.Model, so injected contract fields receive that model.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.FindListContract;
import com.garmenix.genie.mvp.model.FindListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindListModule {

    @Binds
    abstract FindListContract.Model bindFindListModel(FindListModel model);
}
