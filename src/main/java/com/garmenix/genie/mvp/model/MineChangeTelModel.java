/*
 * Activity-scoped model with one request: changeTel forwards Tel, code and token, in that order,
 * to UserService and returns the resulting AbsObject<Boolean> Observable. It extends
 * BaseTokenModel rather than BaseModel. It receives Gson and the Application by field injection
 * and clears them in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.garmenix.genie.mvp.contract.MineChangeTelContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineChangeTelModel extends BaseTokenModel implements MineChangeTelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineChangeTelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<Boolean>> changeTel(String Tel, String code, String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeTel(Tel, code, token);
    }

}
