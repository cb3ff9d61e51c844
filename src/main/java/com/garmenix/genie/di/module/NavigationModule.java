/*
 * Maps NavigationContract.Model to NavigationModel; if no NavigationModel binding exists, the
 * build fails.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.NavigationContract;
import com.garmenix.genie.mvp.model.NavigationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NavigationModule {

    @Binds
    abstract NavigationContract.Model bindNavigationModel(NavigationModel model);
}
