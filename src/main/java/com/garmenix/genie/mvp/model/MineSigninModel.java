/*
 * Activity-scoped model for MineSigninContract whose two methods forward the token to UserService,
 * which it obtains from the repository manager. signget expects a MineSigninInfo body and signset
 * an untyped Object body. Each returns the Retrofit Observable unsubscribed, leaving threading and
 * errors to the caller. The injected Gson and Application are nulled in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineSigninContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.MineSigninInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineSigninModel extends BaseModel implements MineSigninContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineSigninModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<AbsObject<MineSigninInfo>> signget(String token) {
        // Only the token is sent; no other argument reaches this request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).signget(token);
    }

    @Override
    public Observable<AbsObject<Object>> signset(String token) {
        // The result body is typed as Object, so callers get no parsed fields from it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).signset(token);
    }


}
