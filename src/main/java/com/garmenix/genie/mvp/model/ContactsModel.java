/*
 * Returns network Observables for a user's friend list, through ImBasicService, and for a list of
 * ADInfo wrapped in AbsObject, through UserService, each service taken from the repository manager
 * on demand. Gson and Application are field-injected after construction and nulled in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ContactsContract;
import com.garmenix.genie.mvp.model.api.service.ImBasicService;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.FriendListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ContactsModel extends BaseModel implements ContactsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<FriendListEntity> getFriendList(String userId) {
        // userId is forwarded unchanged; a null or empty id is not checked here.
        return mRepositoryManager.obtainRetrofitService(ImBasicService.class).getFriendList(userId);
    }

    @Override
    public Observable<AbsObject<List<ADInfo>>> guanggao(String token) {
        // Only the token comes from the caller; the second argument is always the fixed value 2.
        return mRepositoryManager.obtainRetrofitService(UserService.class).guanggao(token,2);
    }
}
