/*
 * Activity-scoped model for resetting a password: it extends BaseTokenModel rather than BaseModel,
 * keeps an injected Gson and Application, and sends the reset through UserService obtained from
 * the repository manager.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.garmenix.genie.mvp.contract.ForgetPwdContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdModel extends BaseTokenModel implements ForgetPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the fields after the superclass teardown leaves this model holding no
        // references to them.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<AbsObject<Boolean>> forgetPwd(String phone, String verCode, String pwd) {
        // The contract's forgetPwd maps to the service's changePwd, passing phone, verification
        // code and new password in that order.
        return mRepositoryManager.obtainRetrofitService(UserService.class).changePwd(phone, verCode, pwd);
    }

}
