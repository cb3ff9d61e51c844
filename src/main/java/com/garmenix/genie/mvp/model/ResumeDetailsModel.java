/*
 * Model that loads one UserResumeInfo for a token: myResume() obtains UserService from the
 * repository manager and returns its Observable wrapped in AbsObject without changes. The
 * constructor receives the repository manager, then the factory injects mGson and mApplication.
 * onDestroy() clears both after BaseModel's own cleanup.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ResumeDetailsContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.UserResumeInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ResumeDetailsModel extends BaseModel implements ResumeDetailsContract.Model {
    /**
     * Package-private so that ResumeDetailsModel_MembersInjector can assign it; null until
     * injection and again after onDestroy().
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResumeDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<UserResumeInfo>> myResume(String token) {
        // Each call fetches the service again and passes the token through unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).myResume(token);
    }


}
