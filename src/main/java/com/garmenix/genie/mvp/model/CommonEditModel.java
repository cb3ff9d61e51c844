/*
 * Makes no requests of its own: it only keeps the repository manager passed to BaseModel plus
 * injected Gson and Application references.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.CommonEditContract;

import javax.inject.Inject;

@ActivityScope
public class CommonEditModel extends BaseModel implements CommonEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after onDestroy, so any later use of them would fail.
        this.mGson = null;
        this.mApplication = null;
    }
}
