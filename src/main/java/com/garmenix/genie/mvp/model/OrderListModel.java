/*
 * Activity-scoped model for the order list screen. Its single query obtains EstateService from the
 * repository manager and returns that call's Observable as a raw type. Gson and Application are
 * injected into fields after construction and set to null when onDestroy runs.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.OrderListContract;
import com.garmenix.genie.mvp.model.api.service.EstateService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderListModel extends BaseModel implements OrderListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getOrderList() {
        // The service is looked up through the repository manager each time this method runs, and
        // no parameters are sent.
        return mRepositoryManager.obtainRetrofitService(EstateService.class).getOrderList();
    }
}
