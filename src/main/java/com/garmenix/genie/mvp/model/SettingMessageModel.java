/*
 * Reads and updates message notification settings over the network. getmsgset and setmsg each
 * obtain UserService from the repository manager and return its Observable unchanged, and both are
 * typed with the same SettingMessageInfo envelope. The injected Gson and Application fields are
 * set after construction and nulled in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.SettingMessageContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.SettingMessageInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingMessageModel extends BaseModel implements SettingMessageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first; the two injected fields are null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<SettingMessageInfo>> getmsgset(String token) {
        // The token is forwarded without checks; failures arrive through the returned Observable.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getmsgset(token);
    }

    @Override
    public Observable<AbsObject<SettingMessageInfo>> setmsg(String token, int ifnew, int ifalert, int ifsound, int ifjump, int ifnight) {
        // The five flags are passed in the same order as declared, with no range check on their
        // values here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setmsg(token, ifnew, ifalert, ifsound, ifjump, ifnight);
    }
}
