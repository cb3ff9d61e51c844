/*
 * Activity-scoped data source for one screen: it keeps an injected Gson and Application and turns
 * the workselect call into a request on the UserService that the repository manager supplies,
 * handing back the response stream unchanged.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.FindRecruitContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FindRecruitModel extends BaseModel implements FindRecruitContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindRecruitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after the superclass teardown leaves no references held here; any
        // later read of them would see null.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<AbsObject<Object>> workselect(String token, int workdatainfo_id) {
        // The service is looked up on every call rather than stored, and the token and id pass
        // through unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).workselect(token,workdatainfo_id);
    }
}
