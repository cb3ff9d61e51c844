/*
 * Activity-scoped model for the route-calculation screen that makes no requests of its own. It
 * keeps the repository manager from BaseModel, receives Gson and Application by field injection,
 * and clears both in onDestroy once the base cleanup has run.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.CalculateRouteContract;

import javax.inject.Inject;

@ActivityScope
public class CalculateRouteModel extends BaseModel implements CalculateRouteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CalculateRouteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
