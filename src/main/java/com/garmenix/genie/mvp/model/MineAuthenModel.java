/*
 * Activity-scoped model exposing three network calls for its contract. getsfz and inputsfz go to
 * UserService with the token, and uploadImage posts one multipart part through CommonService. Each
 * method fetches its Retrofit service from the repository manager at call time and returns the
 * Observable unchanged, leaving threading and error handling to the caller. Gson and the
 * Application arrive by field injection and are cleared in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineAuthenContract;
import com.garmenix.genie.mvp.model.api.service.CommonService;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.MineAuthenInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class MineAuthenModel extends BaseModel implements MineAuthenContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineAuthenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<MineAuthenInfo>> getsfz(String token) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).getsfz(token);
    }

    @Override
    public Observable<AbsObject<Object>> inputsfz(String token, String sfzIMG1, String sfzIMG2, String sfzIMG3) {
        // The three image strings are passed through unchanged in the given order; nothing here
        // checks them for null or empty values.
        return mRepositoryManager.obtainRetrofitService(UserService.class).inputsfz(token, sfzIMG1, sfzIMG2, sfzIMG3);
    }

    @Override
    public Observable<Object> uploadImage(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadImage(file);

    }


}
