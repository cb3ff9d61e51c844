/*
 * Model that saves and deletes education entries: education() and deleducation() take UserService
 * from the repository manager and return its Observables unchanged. The repository manager comes
 * through the constructor. mGson and mApplication are injected by the factory afterwards and set
 * to null in onDestroy() once BaseModel's cleanup has run, so later use of either field finds
 * null.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ResumeEducationContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ResumeEducationModel extends BaseModel implements ResumeEducationContract.Model {
    /**
     * Package-private so that ResumeEducationModel_MembersInjector can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResumeEducationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<Object>> education(String token, String xlid, String xlhj, String xxmc, String zhuanye, String ruxue, String biye, String serTk, String serAl, String idurl) {
        // All ten strings are forwarded in the order of this method's parameters, so changing
        // either signature means matching the other position by position.
        return mRepositoryManager.obtainRetrofitService(UserService.class).education(token,xlid, xlhj, xxmc, zhuanye, ruxue, biye, serTk, serAl, idurl);
    }

    @Override
    public Observable<AbsObject<Object>> deleducation(String token, String xlid) {
        // Only token and xlid are sent, and the service is looked up again on each call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleducation(token,xlid);
    }
}
