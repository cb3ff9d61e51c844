/*
 * Binds FindRetailstoreModel as FindRetailstoreContract.Model; the abstract @Binds method only
 * declares the mapping and never runs.
 */
package com.garmenix.genie.di.module;

import com.garmenix.genie.mvp.contract.FindRetailstoreContract;
import com.garmenix.genie.mvp.model.FindRetailstoreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindRetailstoreModule {

    @Binds
    abstract FindRetailstoreContract.Model bindFindRetailstoreModel(FindRetailstoreModel model);
}
