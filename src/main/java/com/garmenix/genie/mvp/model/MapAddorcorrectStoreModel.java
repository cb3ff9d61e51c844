/*
 * Gives a store entry screen its network access: it uploads an image, submits a sales record and
 * runs three name or keyword lookups. Every method asks the repository manager for a Retrofit
 * service and returns its Observable untouched, so threading and subscription are left to the
 * caller. The injected Gson and Application are cleared in onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MapAddorcorrectStoreContract;
import com.garmenix.genie.mvp.model.api.service.CommonService;
import com.garmenix.genie.mvp.model.api.service.MapService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.model.entity.MapCompanyInfo;
import com.garmenix.genie.mvp.model.entity.MapSalesInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class MapAddorcorrectStoreModel extends BaseModel implements MapAddorcorrectStoreContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public MapAddorcorrectStoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are nulled, so neither field is usable after this
        // call.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Object> uploadImage(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .uploadImage(file);
    }

    @Override
    public Observable<AbsObject<Object>> salesinput(String token, String GUID, String shopname, String shopcompany, String shoplocation, String shoptime, String shopsshy, String shopjyts, String shopmobile, String shoptype, String shoplinkman, String shoplinktype, String shopimgurl, String shopProducturl, String shopDiscounturl, String shopyyzz) {
        // Sixteen strings pass by position to MapService.salesinput, so the order here must match
        // that method's parameters exactly. None is checked, so empty or null values go through as
        // given.
        return mRepositoryManager.obtainRetrofitService(MapService.class)
                .salesinput(token,GUID,shopname,shopcompany,shoplocation,shoptime,shopsshy,shopjyts,shopmobile,shoptype,shoplinkman,shoplinktype,shopimgurl,shopProducturl,shopDiscounturl,shopyyzz);
    }

    @Override
    public Observable<AbsObject<List<MapSalesInfo>>> salesfind(String token, String salesname) {
        // The contract's salesfind is served by the service's shopfind endpoint, with the same two
        // arguments in the same order.
        return mRepositoryManager.obtainRetrofitService(MapService.class)
                .shopfind(token,salesname);
    }

    @Override
    public Observable<AbsObject<List<MapCompanyInfo>>> companyfind(String token, String companyname) {
        // The company name passes through untouched, and the matching list comes back wrapped in
        // AbsObject.
        return mRepositoryManager.obtainRetrofitService(MapService.class)
                .companyfind(token,companyname);
    }

    @Override
    public Observable<AbsObject<List<ClusterItem>>> propertyfind(String token, String key) {
        // propertyfind is served by MapService.search, which receives the key unchanged.
        return mRepositoryManager.obtainRetrofitService(MapService.class)
                .search(token,key);
    }
}
