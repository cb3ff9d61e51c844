/*
 * Serves the blacklist settings screen with a single fetch. getblacklist obtains UserService from
 * the repository manager and hands back its Observable untouched. The injected Gson and
 * Application fields are set after construction and nulled in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.SettingBlacklistContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingBlacklistModel extends BaseModel implements SettingBlacklistContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingBlacklistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the two fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<Object>> getblacklist(String mToken) {
        // The token is forwarded as given; an empty or null token is not caught here, and any
        // failure surfaces through the returned Observable.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getblacklist(mToken);
    }
}
