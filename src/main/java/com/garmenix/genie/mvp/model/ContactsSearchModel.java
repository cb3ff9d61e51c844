/*
 * Looks up a user by account through ImBasicService and sends a friend request through the same
 * service, with the service fetched from the repository manager on each call. Gson and Application
 * are injected as fields after construction and set to null in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ContactsSearchContract;
import com.garmenix.genie.mvp.model.api.service.ImBasicService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.AddFriends;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ContactsSearchModel extends BaseModel implements ContactsSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactsSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<UserInfoModel>> searchContacts(String account) {
        // The account string goes out unchanged, with no trimming or empty check.
        return mRepositoryManager.obtainRetrofitService(ImBasicService.class).searchUser(account);
    }

    @Override
    public Observable<CommonEntity> addFriend(String friendId) {
        // A fresh AddFriends body is built per call and only friendUserId is set, so its other
        // fields keep their defaults.
        AddFriends addFriends = new AddFriends();
        addFriends.friendUserId = friendId;
        return mRepositoryManager.obtainRetrofitService(ImBasicService.class).addFriend(addFriends);
    }
}
