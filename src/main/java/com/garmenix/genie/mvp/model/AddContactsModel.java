/*
 * Activity-scoped model for the add-contacts screen that makes no requests of its own. It holds
 * the repository manager through BaseModel and takes Gson and Application by field injection after
 * construction; onDestroy clears both after the base cleanup runs.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.AddContactsContract;

import javax.inject.Inject;

@ActivityScope
public class AddContactsModel extends BaseModel implements AddContactsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddContactsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
