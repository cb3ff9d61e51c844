/*
 * Activity-scoped model for the order search screen. It holds field-injected Gson and Application
 * and defines no requests of its own. onDestroy runs the base teardown, then sets both fields to
 * null.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.OrderSearchContract;

import javax.inject.Inject;

@ActivityScope
public class OrderSearchModel extends BaseModel implements OrderSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
