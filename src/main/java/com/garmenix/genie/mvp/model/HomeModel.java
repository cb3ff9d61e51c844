/*
 * Fragment-scoped model for the home map screen: it obtains MapService or UserService from the
 * repository manager on each call and returns their Observables unchanged, covering map clusters
 * by location, keyword search, builder type, items near a building, and advertisements. Apart from
 * the injected Gson and Application, released in onDestroy, it keeps no state between calls.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.HomeContract;
import com.garmenix.genie.mvp.model.api.service.MapService;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.model.entity.NearbyInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the fields after the superclass teardown means the fragment-scoped model holds
        // neither reference afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<List<ClusterItem>>> index(String token,String lng,String lat,String latitude,String longitude) {
        // Five strings go out in the order token, lng, lat, latitude, longitude; two coordinate
        // pairs are passed, and swapping any of them would change the request.
        return mRepositoryManager.obtainRetrofitService(MapService.class).index(token,lng,lat,latitude,longitude);
    }

    @Override
    public Observable<AbsObject<List<ClusterItem>>> search(String token, String searchKey) {
        // Search forwards the raw key with the token; an empty key is passed as is, with no check
        // here.
        return mRepositoryManager.obtainRetrofitService(MapService.class).search(token,searchKey);
    }

    @Override
    public Observable<AbsObject<String>> buildertype(String token, String buildertype) {
        // The builder type arrives as a string and is forwarded unchanged alongside the token.
        return mRepositoryManager.obtainRetrofitService(MapService.class).buildertype(token,buildertype);
    }

    @Override
    public Observable<AbsObject<List<NearbyInfo>>> buildfind(String token, String buildid) {
        // The building id stays a string and is forwarded unchanged; the result is a list of
        // nearby entries.
        return mRepositoryManager.obtainRetrofitService(MapService.class).buildfind(token,buildid);
    }

    @Override
    public Observable<AbsObject<List<ADInfo>>> guanggao(String token) {
        // Only the token comes from the caller; the second argument is always the literal 3, so
        // callers cannot choose another value.
        return mRepositoryManager.obtainRetrofitService(UserService.class).guanggao(token,3);
    }
}
