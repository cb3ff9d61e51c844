/*
 * Model behind ResumeEvaluateContract that sends a token and a text value to UserService.zwpingjia
 * and returns that call's Observable unchanged. The repository manager comes through the
 * constructor. Gson and Application are set afterwards by field injection, so neither field is
 * available inside the constructor.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ResumeEvaluateContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ResumeEvaluateModel extends BaseModel implements ResumeEvaluateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResumeEvaluateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the references after the base teardown means any later use of these fields sees
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<Object>> zwpingjia(String token, String zwpj) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).zwpingjia(token,zwpj);
    }
}
