package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.ContactsSearchContract;
import com.garmenix.genie.mvp.model.ContactsSearchModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ContactsSearchModel to ContactsSearchContract.Model; Dagger must be able to construct ContactsSearchModel.
 */
@Module
public abstract class ContactsSearchModule {

    @Binds
    abstract ContactsSearchContract.Model bindContactsSearchModel(ContactsSearchModel model);
}
