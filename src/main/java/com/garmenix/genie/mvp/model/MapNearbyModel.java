/*
 * Fetches nearby activity data for a map screen through a single call. That call asks the
 * repository manager for MapService and returns its Observable unchanged. The injected Gson and
 * Application are released in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MapNearbyContract;
import com.garmenix.genie.mvp.model.api.service.MapService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.NearbyActionInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MapNearbyModel extends BaseModel implements MapNearbyContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public MapNearbyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup comes first and the fields are nulled after it, so neither is available
        // once the model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<List<NearbyActionInfo>>> findfujin(String token, String lat, String lon) {
        // The contract's findfujin is served by MapService.findfujinhd. The coordinates pass
        // through as strings without checks.
        return mRepositoryManager.obtainRetrofitService(MapService.class)
                .findfujinhd(token,lat,lon);
    }

}
