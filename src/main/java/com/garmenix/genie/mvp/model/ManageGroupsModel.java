/*
 * Provides the data calls for managing friend groups. Each method obtains the ImBasicService
 * Retrofit interface from the repository manager and forwards its arguments, returning the
 * Observable for the caller to subscribe to. Editing takes the friends info, the group name and
 * the user id. Deleting takes a DelVerfyInfo object, and listing needs only the user id. The
 * injected Gson and Application fields are cleared in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ManageGroupsContract;
import com.garmenix.genie.mvp.model.api.service.ImBasicService;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.DelVerfyInfo;
import com.garmenix.genie.mvp.model.entity.FriendGroupList;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ManageGroupsModel extends BaseModel implements ManageGroupsContract.Model {

    /**
     * Runs before field injection, so the fields declared at the bottom of the class are still
     * null here.
     */
    @Inject
    public ManageGroupsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the parent cleanup first, then drops this activity-scoped model's references to Gson
     * and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonEntity> editFriendGroup(String friendsInfos, String groupName, String userId) {
        return mRepositoryManager.obtainRetrofitService(ImBasicService.class).editFriendGroup(friendsInfos, groupName, userId);
    }

    /**
     * The DelVerfyInfo object is passed to the service as is, so the request is built from that
     * object.
     */
    @Override
    public Observable<CommonEntity> delFriendGroup(DelVerfyInfo delVerfyInfo) {
        return mRepositoryManager.obtainRetrofitService(ImBasicService.class).delFriendGroup(delVerfyInfo);
    }

    @Override
    public Observable<FriendGroupList> getFriendGroupList(String userId) {
        return mRepositoryManager.obtainRetrofitService(ImBasicService.class).getFriendGroupList(userId);
    }

    /**
     * These fields are declared after the methods, but their position does not change when they
     * are injected. ManageGroupsModel_MembersInjector or ManageGroupsModel_Factory fills them
     * after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
}
