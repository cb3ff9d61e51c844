/*
 * Turns two screen actions into network calls. Each method asks the repository manager for a
 * Retrofit service and returns that service's Observable unchanged, so the caller chooses threads
 * and when to subscribe.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MapAddorcorrectContract;
import com.garmenix.genie.mvp.model.api.service.CommonService;
import com.garmenix.genie.mvp.model.api.service.MapService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class MapAddorcorrectModel extends BaseModel implements MapAddorcorrectContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public MapAddorcorrectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The fields are cleared after the base cleanup, so the model holds neither injected
        // object and neither may be used once it is destroyed.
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
    public Observable<AbsObject<Object>> modifyindex(String token, String lan, String lon, String szarea, String detailadd, String companyintraduce, String imglist, String linkman,String inputmobile, String GUID) {
        // All ten arguments go, in the same order, to MapService.modifyindex. None is checked
        // here, so a null or empty value reaches the service as given.
        return mRepositoryManager.obtainRetrofitService(MapService.class)
                .modifyindex(token,lan,lon,szarea,detailadd,companyintraduce,imglist,linkman,inputmobile,GUID);
    }

}
