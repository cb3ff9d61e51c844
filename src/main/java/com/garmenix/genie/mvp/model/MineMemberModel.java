/*
 * Activity-scoped model that forwards the two requests of MineMemberContract.Model to UserService,
 * which it obtains from the repository manager. Each request's Retrofit Observable is returned as
 * is, so subscription, threading and error handling are left to the caller. The injected Gson and
 * Application are dropped in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineMemberContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.MineMemberInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineMemberModel extends BaseModel implements MineMemberContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<MineMemberInfo>> vip(String token) {
        // A constant 1 is sent ahead of the token on every vip request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).vip(1,token);
    }

    @Override
    public Observable<AbsObject<Object>> selecttc(String token, int type, int itemid, int itemmoney) {
        // Sends the same leading 1 as vip; type, itemid and itemmoney are passed on without any
        // checks.
        return  mRepositoryManager.obtainRetrofitService(UserService.class).selecttc(1,token,type,itemid,itemmoney);
    }
}
