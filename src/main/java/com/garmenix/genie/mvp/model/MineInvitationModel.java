/*
 * Gives MineInvitationContract its data: Dagger builds it with the repository manager and sets
 * Gson and Application, and sendFriend passes a token to UserService and returns that Observable.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineInvitationContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.MineInvitationInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineInvitationModel extends BaseModel implements MineInvitationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineInvitationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then both injected fields are cleared; they must not be read
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Adds no threading or error handling; the caller subscribes and handles failures.
     */
    @Override
    public Observable<AbsObject<MineInvitationInfo>> sendFriend(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendFriend(token);
    }
}
