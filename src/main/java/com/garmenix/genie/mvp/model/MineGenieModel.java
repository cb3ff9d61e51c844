/*
 * Activity-scoped model whose one request, changeGenie, sends the genie value and the token to
 * UserService and returns the AbsObject<String> Observable for the caller to subscribe to. Gson
 * and the Application are injected into fields after the constructor runs, and are set to null in
 * onDestroy after the base class cleanup.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineGenieContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineGenieModel extends BaseModel implements MineGenieContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineGenieModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<String>> changeGenie(String genie, String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeGenie(genie, token);
    }
}
