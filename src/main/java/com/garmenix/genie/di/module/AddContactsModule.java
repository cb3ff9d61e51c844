package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.AddContactsContract;
import com.garmenix.genie.mvp.model.AddContactsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds AddContactsModel to AddContactsContract.Model; Dagger must be able to construct AddContactsModel.
 */
@Module
public abstract class AddContactsModule {

    @Binds
    abstract AddContactsContract.Model bindAddContactsModel(AddContactsModel model);
}
