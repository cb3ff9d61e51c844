/*
 * Activity-scoped data source for the nearby-contacts screen. Each request method gets a Retrofit
 * service interface from the inherited repository manager, calls one endpoint and returns that
 * Observable unchanged. Location and potential-customer lists come back as AbsObject-wrapped lists
 * of UserInfoModel, and a friend request comes back as a CommonEntity. Gson and Application arrive
 * by field injection after construction and are cleared again in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.NearbyContactsContract;
import com.garmenix.genie.mvp.model.api.service.ImBasicService;
import com.garmenix.genie.mvp.model.api.service.ListInfoService;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.AddFriends;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NearbyContactsModel extends BaseModel implements NearbyContactsContract.Model {
    /**
     * These fields are filled only after the constructor returns, so they are still null inside
     * it.
     */
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public NearbyContactsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both references are dropped. Any later read of mGson or
     * mApplication on this model sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<List<UserInfoModel>>> nearByUserInfo(String locationX, String locationY) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).nearByUserInfo(locationX, locationY);
    }

    @Override
    public Observable<AbsObject<List<UserInfoModel>>> potentialCustomer() {
        return mRepositoryManager.obtainRetrofitService(ListInfoService.class).potentialCustomer();
    }

    @Override
    public Observable<CommonEntity> addFriend(String friendId) {
        // The id travels inside an AddFriends body in its friendUserId field. A null id is passed
        // on as null rather than rejected.
        AddFriends addFriends = new AddFriends();
        addFriends.friendUserId = friendId;
        return mRepositoryManager.obtainRetrofitService(ImBasicService.class).addFriend(addFriends);
    }
}
