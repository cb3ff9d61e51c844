/*
 * Activity-scoped model that fetches a list of ADInfo entries, wrapped in AbsObject, through the
 * Retrofit UserService that the repository manager supplies. Gson and the Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MessageContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<List<ADInfo>>> guanggao(String token) {

        // The second argument to guanggao is always 1 here, so callers choose only the token; the
        // service is looked up from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).guanggao(token, 1);
    }
}
