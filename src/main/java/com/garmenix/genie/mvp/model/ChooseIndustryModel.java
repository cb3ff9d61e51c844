/*
 * Fetches IndustryTitle data through ListInfoService and sends a ProductChain edit through
 * CommonService, with both services obtained from the repository manager that BaseModel holds.
 * Gson and Application arrive by field injection after construction and are cleared in onDestroy,
 * so they must not be used after it.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ChooseIndustryContract;
import com.garmenix.genie.mvp.model.api.service.CommonService;
import com.garmenix.genie.mvp.model.api.service.ListInfoService;
import com.garmenix.genie.mvp.model.entity.IndustryTitle;
import com.garmenix.genie.mvp.model.entity.ProductChain;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChooseIndustryModel extends BaseModel implements ChooseIndustryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseIndustryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<IndustryTitle> getIndustryInfo() {
        // A service is obtained on each call and its Observable is returned unchanged, so
        // subscription, threading and error handling rest with the caller.
        return mRepositoryManager.obtainRetrofitService(ListInfoService.class).getProductType();
    }

    @Override
    public Observable productChain(ProductChain productChain) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).editProductChain(productChain);
    }
}
