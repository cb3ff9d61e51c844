/*
 * Activity-scoped model for account binding. It inherits the phone-existence and code requests
 * from BaseTokenModel and adds bind, which forwards to UserService.bindUser. Gson and Application
 * are field-injected after construction and cleared in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.garmenix.genie.mvp.contract.BindContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindModel extends BaseTokenModel implements BindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<UserInfoModel>> bind(String token, String phone, String code, String password, String recommendTel) {
        // The argument order must match bindUser's parameter order; because all five are Strings,
        // swapping two would still compile.
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindUser(token, phone, code, password, recommendTel);
    }
}
