/*
 * Fetches nearby entries for a list screen. findfujinsj asks the repository manager for MapService
 * and returns its Observable as is, leaving threading and subscription to the caller. The injected
 * Gson and Application are dropped in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MapNearbyListContract;
import com.garmenix.genie.mvp.model.api.service.MapService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.NearbyInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MapNearbyListModel extends BaseModel implements MapNearbyListContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public MapNearbyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The fields are cleared after the base cleanup, so they are unusable once the model is
        // destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<List<NearbyInfo>>> findfujinsj(String token, String type, String lat, String lon) {
        // Latitude and longitude travel as strings, unparsed and unchecked, along with the token
        // and type.
        return mRepositoryManager.obtainRetrofitService(MapService.class)
                .findfujinsj(token,type,lat,lon);
    }
}
