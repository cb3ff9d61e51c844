/*
 * Gives MineGroupListContract its data: Dagger builds it with the repository manager and sets Gson
 * and Application, and getGroupList passes a user id to GroupService and returns that Observable.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineGroupListContract;
import com.garmenix.genie.mvp.model.api.service.GroupService;
import com.garmenix.genie.mvp.model.entity.GroupListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineGroupListModel extends BaseModel implements MineGroupListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineGroupListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then clears both injected fields, so nothing may read them
     * after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Adds no threading, mapping or error handling; the caller subscribes and deals with failures.
     */
    @Override
    public Observable<GroupListEntity> getGroupList(String userId) {
        return mRepositoryManager.obtainRetrofitService(GroupService.class).getGroupList(userId);
    }
}
