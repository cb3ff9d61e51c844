/*
 * Provides the login screen's data calls. Each login method obtains the UserService Retrofit
 * interface from the repository manager and returns that service's Observable as it is, so the
 * caller subscribes and handles results and errors. Five entry points cover password login,
 * verification-code login and three third-party account logins. The Gson and Application fields
 * are set after construction and cleared in onDestroy, so they are not available after
 * destruction.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.garmenix.genie.mvp.contract.LoginContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseTokenModel implements LoginContract.Model {
    /**
     * Assigned by LoginModel_MembersInjector or LoginModel_Factory after the constructor returns,
     * and reset to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger runs this constructor before field injection, so mGson and mApplication are still
     * null while it executes.
     */
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the parent cleanup first, then drops this activity-scoped model's references to Gson
     * and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service call is not subscribed here, so no request is sent until the returned Observable
     * is subscribed.
     */
    @Override
    public Observable<AbsObject<UserInfoModel>> login(String cellphone, String password, String LoginIp, String LoginLatitude, String LoginLongtitude) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(cellphone, password);
    }

    @Override
    public Observable<AbsObject<UserInfoModel>> loginByCode(String cellphone, String code, String LoginIp, String LoginLatitude, String LoginLongtitude) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginByCode(cellphone, code);
    }

    @Override
    public Observable<AbsObject<UserInfoModel>> loginByQQ(String OpenID, String AppID, String LoginIp, String LoginLatitude, String LoginLongtitude) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginByQQ(OpenID, AppID);
    }

    @Override
    public Observable<AbsObject<UserInfoModel>> loginByWeixin(String Openkey, String AppID, String AppSecret, String LoginIp, String LoginLatitude, String LoginLongtitude) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginByWeixin(Openkey, AppID, AppSecret);
    }

    /**
     * The five Object values and AppKey are passed to the service in the order the service method
     * declares them.
     */
    @Override
    public Observable<AbsObject<UserInfoModel>> loginByWeibo(Object OpenID, Object OpenKey, Object OpenAccount, Object ProjectNo, Object OpenPlat, String AppKey, String LoginIp, String LoginLatitude, String LoginLongtitude) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginByWeibo( OpenID, OpenKey, OpenAccount,  ProjectNo,  OpenPlat,AppKey);
    }
}
