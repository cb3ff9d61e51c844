/*
 * Activity-scoped model for order details. It fetches one order by id and sends a cancellation,
 * both through the EstateService Retrofit interface obtained from the repository manager. Gson and
 * Application are field-injected after construction and nulled in onDestroy after the base
 * teardown.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.OrderDetailsContract;
import com.garmenix.genie.mvp.model.api.service.EstateService;
import com.garmenix.genie.mvp.model.entity.OrderCancel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailsModel extends BaseModel implements OrderDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getWuyeOrderDetails(String orderId) {
        return mRepositoryManager.obtainRetrofitService(EstateService.class).getOrderDetails(orderId);
    }

    @Override
    public Observable orderCancel(OrderCancel orderCancel) {
        return mRepositoryManager.obtainRetrofitService(EstateService.class).orderCancel(orderCancel);
    }


}
