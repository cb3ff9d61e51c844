package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ContactsContract;
import com.garmenix.genie.mvp.model.ContactsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ContactsModel to ContactsContract.Model; Dagger must be able to construct ContactsModel.
 */
@Module
public abstract class ContactsModule {

    @Binds
    abstract ContactsContract.Model bindContactsModel(ContactsModel model);
}
