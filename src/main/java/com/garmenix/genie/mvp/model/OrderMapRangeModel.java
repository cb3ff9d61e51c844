/*
 * Activity-scoped model for the order map range screen with no request methods. Its Gson and
 * Application fields are set by field injection after the constructor, and onDestroy nulls them
 * once the base class has torn down.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.OrderMapRangeContract;

import javax.inject.Inject;

@ActivityScope
public class OrderMapRangeModel extends BaseModel implements OrderMapRangeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderMapRangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, both injected fields read as null on this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
