/*
 * Model behind ResumeInvitationDetailsContract with two remote calls keyed by the same msyqid.
 * yaoqinhandleindex returns an AbsObject wrapping a ResumeInvitationHandle, and yaoqinhandle sends
 * a handletype and returns an AbsObject wrapping a String. Both get the UserService from the
 * repository manager on every call and return its Observable unchanged, so subscription and
 * threading are left to the caller.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ResumeInvitationDetailsContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ResumeInvitationHandle;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ResumeInvitationDetailsModel extends BaseModel implements ResumeInvitationDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResumeInvitationDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown both injected fields are null, so nothing here may use them later.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<ResumeInvitationHandle>> yaoqinhandleindex(String token, String msyqid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).yaoqinhandleindex(token, msyqid);
    }

    @Override
    public Observable<AbsObject<String>> yaoqinhandle(String token, String msyqid, String handletype) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).yaoqinhandle(token,msyqid,handletype);
    }
}
