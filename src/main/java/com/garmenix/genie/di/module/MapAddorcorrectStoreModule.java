/*
 * Binds MapAddorcorrectStoreModel to MapAddorcorrectStoreContract.Model; this binding has no
 * scope, so lifetime follows MapAddorcorrectStoreModel's own binding.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.MapAddorcorrectStoreContract;
import com.garmenix.genie.mvp.model.MapAddorcorrectStoreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapAddorcorrectStoreModule {

    @Binds
    abstract MapAddorcorrectStoreContract.Model bindMapAddorcorrectStoreModel(MapAddorcorrectStoreModel model);
}
