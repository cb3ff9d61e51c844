/*
 * Dagger module that supplies WebviewModel wherever an including component injects a
 * WebviewContract.Model.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.WebviewContract;
import com.garmenix.genie.mvp.model.WebviewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebviewModule {
    @Binds
    abstract WebviewContract.Model bindWebviewModel(WebviewModel model);

}
