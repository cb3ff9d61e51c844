/*
 * Model behind ResumeIntentionContract that forwards a token and six text values to
 * UserService.resume in the order they arrive. It returns that Observable without subscribing to
 * it or transforming it. Gson and Application are filled in by field injection after the
 * constructor runs.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ResumeIntentionContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ResumeIntentionModel extends BaseModel implements ResumeIntentionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResumeIntentionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<Object>> resume(String token, String zzstatus, String hangye, String zhiwei, String xingzi, String city, String money) {
        // The argument order here must match UserService.resume, since all seven are Strings and a
        // swap would still compile.
        return mRepositoryManager.obtainRetrofitService(UserService.class).resume(token, zzstatus, hangye, zhiwei, xingzi, city, money);
    }
}
