/*
 * Serves the main screen's data needs. findtype fetches the UserService Retrofit interface from
 * the repository manager and forwards the user token, returning the Observable for the caller to
 * subscribe to. Gson and Application are set after construction and set to null again in
 * onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MainActivityContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainActivityModel extends BaseModel implements MainActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the parent cleanup before dropping the Gson and Application references held by this
     * activity-scoped model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The token is forwarded unchanged, and no request runs until the returned Observable is
     * subscribed.
     */
    @Override
    public Observable<AbsObject<String>> findtype(String userToken) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).findtype(userToken);
    }
}
