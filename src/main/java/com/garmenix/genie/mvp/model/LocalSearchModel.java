/*
 * Activity-scoped model that makes no requests itself: it passes the repository manager to
 * BaseModel, keeps an injected Gson and Application, and releases them on destroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.LocalSearchContract;

import javax.inject.Inject;

@ActivityScope
public class LocalSearchModel extends BaseModel implements LocalSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocalSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped after the superclass teardown, so nothing stays held here
        // once the screen is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

}
