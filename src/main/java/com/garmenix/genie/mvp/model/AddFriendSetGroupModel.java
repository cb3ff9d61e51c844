/*
 * Activity-scoped model that turns a friend-group move into a network request through
 * ImBasicService and returns that call's Observable unchanged. The repository manager comes in
 * through the constructor; Gson and Application are field-injected afterwards and cleared in
 * onDestroy after the base cleanup.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.AddFriendSetGroupContract;
import com.garmenix.genie.mvp.model.api.service.ImBasicService;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.MoveFriendGroup;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddFriendSetGroupModel extends BaseModel implements AddFriendSetGroupContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddFriendSetGroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonEntity> moveFriendGroup(MoveFriendGroup moveFriendGroup) {
        // The Retrofit service is taken from the repository manager on each call, and the
        // MoveFriendGroup argument is passed through as is; the caller decides when to subscribe.
        return mRepositoryManager.obtainRetrofitService(ImBasicService.class).moveFriendGroup(moveFriendGroup);
    }
}
