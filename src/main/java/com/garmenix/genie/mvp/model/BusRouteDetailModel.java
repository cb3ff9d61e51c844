/*
 * Activity-scoped model for the bus-route detail screen that makes no requests of its own. It
 * holds the repository manager through BaseModel, takes Gson and Application by field injection,
 * and clears both in onDestroy after the base cleanup.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.BusRouteDetailContract;

import javax.inject.Inject;

@ActivityScope
public class BusRouteDetailModel extends BaseModel implements BusRouteDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BusRouteDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
