/*
 * Sends a WuyeOrderModel through EstateService.addOrderInfo, obtaining the service from the
 * repository manager on each call. Gson and Application are field-injected after construction and
 * nulled in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.CustomPeopertyAddContract;
import com.garmenix.genie.mvp.model.api.service.EstateService;
import com.garmenix.genie.mvp.model.entity.WuyeOrderModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CustomPeopertyAddModel extends BaseModel implements CustomPeopertyAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomPeopertyAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable addOrderInfo(WuyeOrderModel wuyeOrderModel) {
        // The raw Observable from the service is returned unchanged, so the caller chooses
        // threading, handles errors and must subscribe to receive the result.
        return mRepositoryManager.obtainRetrofitService(EstateService.class).addOrderInfo(wuyeOrderModel);
    }
}
