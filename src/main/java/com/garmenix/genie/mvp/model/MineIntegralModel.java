/*
 * Gives MineIntegralContract its data: Dagger builds it with the repository manager and sets Gson
 * and Application, and jfindex passes a token to UserService and returns that Observable.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineIntegralContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.MineIntegralInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineIntegralModel extends BaseModel implements MineIntegralContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineIntegralModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields only after the base teardown has run; they are null from then
     * on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The token passes through unchecked and the Observable comes back with no scheduling or error
     * handling added.
     */
    @Override
    public Observable<AbsObject<MineIntegralInfo>> jfindex(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).jfindex(token);
    }
}
