/*
 * Serves the screen for adding or correcting a business on the map by turning each contract call
 * into a Retrofit call. Image upload goes through CommonService, while company submission, company
 * lookup by name and keyword search go through MapService. Each service is fetched from the
 * repository manager on every call, and the Observable is returned unchanged, so threading, error
 * handling and unwrapping of AbsObject are left to the caller. The injected Gson and Application
 * go unused here and are nulled after the base teardown on destroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MapAddorcorrectBusinessContract;
import com.garmenix.genie.mvp.model.api.service.CommonService;
import com.garmenix.genie.mvp.model.api.service.MapService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.model.entity.MapCompanyInfo;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

@ActivityScope
public class MapAddorcorrectBusinessModel extends BaseModel implements MapAddorcorrectBusinessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MapAddorcorrectBusinessModel(IRepositoryManager repositoryManager) {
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
        // Sends one multipart part; the reply is typed as plain Object, so the caller gets the raw
        // reply with no typed shape.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadImage(file);
    }

    @Override
    public Observable<AbsObject<Object>> companyinput(String token, String GUID, String companyname, String logourl,
                                                      String companylocation, String companyfloor, String roomnum,
                                                      String hangye, String jyfw, String companydesc, String companypeople,
                                                      String upcompany, String upguanlian, String downcompany,
                                                      String donwguanlian, String companyweb, String companyPhone,
                                                      String customphone, String companyemail, String subname,
                                                      String subaddr, String subphone, String subemail, String miniapp,
                                                      String gzh, String zsurl, String companyimg, String zzurl) {
        // Passes all 28 strings straight through in declaration order; because every one is a
        // String, swapping two arguments here still compiles but sends values under the wrong
        // fields.
        return mRepositoryManager.obtainRetrofitService(MapService.class)
                .companyinput(token, GUID, companyname, logourl, companylocation, companyfloor, roomnum, hangye, jyfw,
                        companydesc, companypeople, upcompany, upguanlian, downcompany, donwguanlian, companyweb,
                        companyPhone, customphone, companyemail, subname, subaddr, subphone, subemail, miniapp, gzh,
                        zsurl, companyimg, zzurl);
    }

    @Override
    public Observable<AbsObject<List<MapCompanyInfo>>> companyfind(String token, String companyname) {
        return mRepositoryManager.obtainRetrofitService(MapService.class).companyfind(token, companyname);
    }

    @Override
    public Observable<AbsObject<List<ClusterItem>>> propertyfind(String token, String key) {
        // The contract calls this propertyfind, but it is backed by MapService.search with the
        // same token and key, and it returns cluster items rather than company records.
        return mRepositoryManager.obtainRetrofitService(MapService.class).search(token, key);
    }
}
