/*
 * Supplies the find-list screen's remote queries. Each method asks the repository manager for the
 * FindService Retrofit interface and returns the service call's Observable unchanged, leaving
 * thread choice and subscription to the caller. onDestroy clears the injected Gson and
 * Application.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.FindListContract;
import com.garmenix.genie.mvp.model.api.service.FindService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ChooseType;
import com.garmenix.genie.mvp.model.entity.FindLifeInfo;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;
import com.garmenix.genie.mvp.model.entity.FindRetailstoreInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FindListModel extends BaseModel implements FindListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<List<ChooseType>>> findtype(String token, int type) {
        // The service is fetched from the repository manager on every call instead of being kept
        // in a field; type is forwarded unchanged.
        Observable<AbsObject<List<ChooseType>>> observable = mRepositoryManager.obtainRetrofitService(FindService.class).findtype(token, type);
        return observable;
    }

    @Override
    public Observable<AbsObject<List<FindRetailstoreInfo>>> findsalequery(String token, String findstr, String labelid, String lat, String lon) {
        // The store, recruit and life queries share the same five string arguments, token,
        // findstr, labelid, lat and lon, passed through without parsing or null checks. Only the
        // service method and the list element type differ.
        Observable<AbsObject<List<FindRetailstoreInfo>>> observable = mRepositoryManager.obtainRetrofitService(FindService.class).findsalequery(token, findstr, labelid, lat, lon);
        return observable;
    }

    @Override
    public Observable<AbsObject<List<FindRecruitInfo>>> findworkquery(String token, String findstr, String labelid, String lat, String lon) {
        // Same arguments as findsalequery; the list items are read as FindRecruitInfo.
        Observable<AbsObject<List<FindRecruitInfo>>> observable = mRepositoryManager.obtainRetrofitService(FindService.class).findworkquery(token, findstr, labelid, lat, lon);
        return observable;
    }

    @Override
    public Observable<AbsObject<List<FindLifeInfo>>> findchwlquery(String token, String findstr, String labelid, String lat, String lon) {
        // Same arguments again, with FindLifeInfo items in the returned list.
        Observable<AbsObject<List<FindLifeInfo>>> observable = mRepositoryManager.obtainRetrofitService(FindService.class).findchwlquery(token, findstr, labelid, lat, lon);
        return observable;
    }

}
