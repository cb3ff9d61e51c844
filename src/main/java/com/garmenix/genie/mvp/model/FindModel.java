/*
 * Fetches the data behind the find screen: an index query and an index change call through
 * FindService, and an ad list through UserService. Each method obtains its Retrofit service from
 * the repository manager and returns that call's Observable as is. onDestroy drops the injected
 * Gson and Application after the base teardown.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.FindContract;
import com.garmenix.genie.mvp.model.api.service.FindService;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.FindInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FindModel extends BaseModel implements FindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<FindInfo>> findindex(String token, String lat, String lon) {
        // token, lat and lon go to the service unchanged; the reply wraps a single FindInfo.
        Observable<AbsObject<FindInfo>> observable = mRepositoryManager.obtainRetrofitService(FindService.class).findindex(token, lat, lon);
        return observable;
    }

    @Override
    public Observable<AbsObject<String>> findindexchange(String token, int type, String lat, String lon) {
        // type passes through as given, and the reply's payload is read as a String.
        Observable<AbsObject<String>> observable = mRepositoryManager.obtainRetrofitService(FindService.class).findindexchange(token, type, lat, lon);
        return observable;
    }


    @Override
    public Observable<AbsObject<List<ADInfo>>> guanggao(String token) {
        // Unlike the other calls, this one uses UserService and always sends the fixed value 4
        // with the token, so callers cannot pick another.
        Observable<AbsObject<List<ADInfo>>> observable = mRepositoryManager.obtainRetrofitService(UserService.class).guanggao(token,4);
        return observable;
    }
}
