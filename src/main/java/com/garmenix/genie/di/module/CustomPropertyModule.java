/*
 * Supplies CustomPropertyModel wherever CustomPropertyContract.Model is injected; the model needs
 * its own binding or an @Inject constructor.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.CustomPropertyContract;
import com.garmenix.genie.mvp.model.CustomPropertyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomPropertyModule {

    @Binds
    abstract CustomPropertyContract.Model bindCustomPropertyModel(CustomPropertyModel model);
}
