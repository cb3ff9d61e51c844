/*
 * Activity-scoped model for the order map screen that makes no requests of its own. It holds
 * field-injected Gson and Application and clears both on destroy, after the inherited teardown.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.OrderMapContract;

import javax.inject.Inject;

@ActivityScope
public class OrderMapModel extends BaseModel implements OrderMapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calling super first lets the base class finish its cleanup before these two fields are
     * nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
