/*
 * Provides the privacy-settings data for SettingPrivacyContract. Both methods look up the
 * UserService Retrofit interface through the inherited repository manager and return its
 * Observable unchanged. One reads the settings for a token, and the other sends a token with three
 * int flags. Gson and Application are injected into fields after construction and cleared in
 * onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.SettingPrivacyContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.SettingPrivacyInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingPrivacyModel extends BaseModel implements SettingPrivacyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingPrivacyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(), so any later use of them sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<SettingPrivacyInfo>> getsingleset(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getsingleset(token);
    }

    @Override
    public Observable<AbsObject<SettingPrivacyInfo>> setsingle(String toekn, int iffriend, int ifcontact, int ifcheck) {
        // The four arguments are passed on in the same order, and the int values are not checked
        // here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setsingle(toekn, iffriend, ifcontact, ifcheck);
    }
}
