package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.NearbyContactsContract;
import com.garmenix.genie.mvp.model.NearbyContactsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds NearbyContactsModel to NearbyContactsContract.Model; Dagger must be able to construct NearbyContactsModel.
 */
@Module
public abstract class NearbyContactsModule {

    @Binds
    abstract NearbyContactsContract.Model bindNearbyContactsModel(NearbyContactsModel model);
}
