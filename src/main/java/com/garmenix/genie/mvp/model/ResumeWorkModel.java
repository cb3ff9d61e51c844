/*
 * Gives the resume work-experience screen its two network calls. Each method fetches the
 * UserService Retrofit interface from the repository manager and returns that service's Observable
 * unchanged, so error handling and threading are left to the caller. The Gson and Application
 * fields are set after construction and cleared again in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ResumeWorkContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ResumeWorkModel extends BaseModel implements ResumeWorkContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResumeWorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then nulls both injected fields, so they read as null from
     * here on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<Object>> work(String token, String sid, String companyname, String zhiwei, String xingzi, String rzmonth, String jzmonth, String workdesc, String workskill, String workresult) {
        // All ten strings go to UserService.work as given, in the same order; nothing is checked,
        // trimmed or defaulted here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).work(token, sid, companyname, zhiwei, xingzi, rzmonth,
                jzmonth, workdesc, workskill, workresult);
    }

    @Override
    public Observable<AbsObject<Object>> delwork(String token, String sid) {
        // The token and sid are passed through untouched, so an empty or null value reaches the
        // service call as is.
        return mRepositoryManager.obtainRetrofitService(UserService.class).delwork(token, sid);
    }
}
