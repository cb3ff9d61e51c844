/*
 * Activity-scoped model behind MineContract whose two calls go straight to UserService. info asks
 * for a UserInfoModel and guanggao for a list of ADInfo, and each returns the Retrofit Observable
 * without subscribing. Gson and Application are injected as fields and nulled in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<UserInfoModel>> info(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).info(token);
    }

    @Override
    public Observable<AbsObject<List<ADInfo>>> guanggao(String token) {
        // The second argument is fixed at 5 on every call; only the token varies.
        return mRepositoryManager.obtainRetrofitService(UserService.class).guanggao(token,5);
    }
}
