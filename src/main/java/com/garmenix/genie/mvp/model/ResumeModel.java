/*
 * Model behind ResumeContract with a single remote call: resumeindex sends the token to
 * UserService.resumeindex and returns the Observable of AbsObject<Object> as is.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ResumeContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ResumeModel extends BaseModel implements ResumeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResumeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Gson and Application are released after the base teardown; they are set only by field
        // injection, so they are also null before injection runs.
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<Object>> resumeindex(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).resumeindex(token);
    }
}
