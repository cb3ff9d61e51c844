/*
 * Activity-scoped model for picking friends to add to a group. It fetches the user's friend list
 * from ImBasicService and, through GroupService, both reads a group's members and sends an
 * invitation, each service obtained from the repository manager per call. The presenter can
 * combine the friend list with the member list before inviting, but this class imposes no call
 * order and keeps no state besides the injected Gson and Application.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.FriendsChooseContract;
import com.garmenix.genie.mvp.model.api.service.GroupService;
import com.garmenix.genie.mvp.model.api.service.ImBasicService;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.FriendListEntity;
import com.garmenix.genie.mvp.model.entity.GroupMemberList;
import com.garmenix.genie.mvp.model.entity.InviteFriendJionGroup;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FriendsChooseModel extends BaseModel implements FriendsChooseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FriendsChooseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references after the superclass teardown leaves nothing held here once the
        // screen is gone.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<FriendListEntity> getFriendList(String myToken) {
        // The friend list is requested with the caller's own token and returned as the service's
        // Observable.
        return mRepositoryManager.obtainRetrofitService(ImBasicService.class)
                .getFriendList(myToken);
    }

    @Override
    public Observable<CommonEntity> inviteFriendJionGroup(InviteFriendJionGroup inviteFriendJionGroup) {
        // The whole request object is forwarded as built by the caller; this model does not check
        // or alter its contents.
        return mRepositoryManager.obtainRetrofitService(GroupService.class)
                .inviteFriendJionGroup(inviteFriendJionGroup);
    }

    @Override
    public Observable<GroupMemberList> getGroupMerbers(String groupToken) {
        // The contract's getGroupMerbers maps to the service's getGroupMerber, with the group
        // token passed unchanged.
        return mRepositoryManager.obtainRetrofitService(GroupService.class)
                .getGroupMerber(groupToken);
    }
}
