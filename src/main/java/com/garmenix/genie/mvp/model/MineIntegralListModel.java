/*
 * Gives MineIntegralListContract its paged list: Dagger builds it with the repository manager and
 * sets Gson and Application, and listrecord passes a token, list type, page size and page number
 * to UserService and returns that Observable.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineIntegralListContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.IntegralInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineIntegralListModel extends BaseModel implements MineIntegralListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineIntegralListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first; afterwards both injected fields are null and must not be read.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments pass through unchecked and in order, so paging rules such as the first page number
     * belong to the service, not this method.
     */
    @Override
    public Observable<AbsObject<List<IntegralInfo>>> listrecord(String token, int listtype, int pagesize, int pagenum) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).listrecord(token, listtype, pagesize, pagenum);
    }
}
