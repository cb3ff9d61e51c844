/*
 * Backs the feedback screen with two independent requests. inputsuggest sends the token,
 * suggestion text and an image string through UserService, while uploadImage sends one multipart
 * part through CommonService and returns an untyped Observable. Nothing here links the upload
 * result to the img argument; the caller decides that. Gson and Application are injected after
 * construction and cleared in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.SettingFeedbackContract;
import com.garmenix.genie.mvp.model.api.service.CommonService;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class SettingFeedbackModel extends BaseModel implements SettingFeedbackContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingFeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Superclass teardown first, then both injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<Object>> inputsuggest(String token, String suggest, String img) {
        // The three strings are forwarded in order without checks, so an empty suggestion or img
        // reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).inputsuggest(token, suggest, img);
    }

    @Override
    public Observable<Object> uploadImage(MultipartBody.Part part) {
        // Uses CommonService rather than UserService, so this request goes through a different
        // Retrofit interface from the repository manager.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadImage(part);
    }
}
