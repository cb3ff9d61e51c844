/*
 * Model for resume attachments, using two services from the repository manager: resumefj() sends a
 * token and a string through UserService, and uploadImage() sends an OkHttp multipart part through
 * CommonService. Both return the service Observable unchanged. uploadImage()'s result is a plain
 * Object, not wrapped in AbsObject. mGson and mApplication are injected after construction and
 * cleared in onDestroy() after BaseModel's cleanup.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ResumeEnclosureContract;
import com.garmenix.genie.mvp.model.api.service.CommonService;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class ResumeEnclosureModel extends BaseModel implements ResumeEnclosureContract.Model {
    /**
     * Package-private so that ResumeEnclosureModel_MembersInjector can write it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResumeEnclosureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<AbsObject<Object>> resumefj(String token, String resumefj) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).resumefj(token, resumefj);
    }

    @Override
    public Observable<Object> uploadImage(MultipartBody.Part multipartBody) {
        // The part is passed through as given, so the caller builds its form name, filename and
        // body.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadImage(multipartBody);
    }
}
