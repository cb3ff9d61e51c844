/*
 * Activity-scoped model that sends no requests of its own: it hands the repository manager to
 * BaseModel, keeps an injected Gson and Application, and drops them on destroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.FindRetailstoreContract;

import javax.inject.Inject;

@ActivityScope
public class FindRetailstoreModel extends BaseModel implements FindRetailstoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindRetailstoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling runs after the superclass teardown, so the base class finishes before the fields
        // are released.
        this.mGson = null;
        this.mApplication = null;
    }
}
