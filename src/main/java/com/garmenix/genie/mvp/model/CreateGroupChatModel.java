/*
 * Uploads one multipart file part through CommonService and creates a group through GroupService,
 * passing each argument straight to the service obtained from the repository manager. Gson and
 * Application are set by field injection after construction and cleared in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.CreateGroupChatContract;
import com.garmenix.genie.mvp.model.api.service.CommonService;
import com.garmenix.genie.mvp.model.api.service.GroupService;
import com.garmenix.genie.mvp.model.entity.CommonEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class CreateGroupChatModel extends BaseModel implements CreateGroupChatContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateGroupChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Object> uploadImage(MultipartBody.Part file) {
        // The file part is passed as given; building the MultipartBody.Part is the caller's job.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadImage(file);
    }

    @Override
    public Observable<CommonEntity> createGroup(String groupName, String groupOwnerId, String groupIcon, String groupDescription, String[] userIdList, String[] userNameList) {
        // Both arrays are forwarded by reference without checks on length, null or matching sizes.
        return mRepositoryManager.obtainRetrofitService(GroupService.class).createGroup(groupName, groupOwnerId, groupIcon, groupDescription, userIdList, userNameList);
    }
}
