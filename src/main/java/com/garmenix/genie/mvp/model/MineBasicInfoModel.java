/*
 * Backs the basic profile screen: edituser forwards the full profile form to UserService, and
 * uploadImage sends a single image part through CommonService. Both return the Retrofit Observable
 * untouched, so the presenter owns scheduling and error handling. The injected Gson and
 * Application are not used here and are nulled on destroy after the base teardown.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineBasicInfoContract;
import com.garmenix.genie.mvp.model.api.service.CommonService;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * 基本资料：修改用户信息走 UserService，头像上传走 CommonService
 */
@ActivityScope
public class MineBasicInfoModel extends BaseModel implements MineBasicInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineBasicInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 参数按 /my/edituser 的字段顺序原样传递（与 MineBasicInfoPresenter 的调用顺序一致）
     */
    @Override
    public Observable<AbsObject<Object>> edituser(String token,
                                                  String lan,
                                                  String lon,
                                                  String headIcon,
                                                  String userName,
                                                  int gender,
                                                  String birthday,
                                                  String huji,
                                                  String nowAddress,
                                                  String mobilenum,
                                                  String email,
                                                  String qq,
                                                  String weixin,
                                                  String weibo,
                                                  String companyName,
                                                  String companyAddress,
                                                  String companyIndustry,
                                                  String departmentName,
                                                  String professiontype,
                                                  String profession,
                                                  String locationAddress) {
        // Hands the 21 values on in the order they arrive. Gender is the only int, so a swap among
        // the 20 String neighbours, such as email with qq, would still compile and would silently
        // send each value under the other field.
        return mRepositoryManager.obtainRetrofitService(UserService.class).edituser(token, lan, lon, headIcon, userName, gender,
                birthday, huji, nowAddress, mobilenum, email, qq, weixin, weibo, companyName, companyAddress,
                companyIndustry, departmentName, professiontype, profession, locationAddress);
    }

    @Override
    public Observable<Object> uploadImage(MultipartBody.Part imgFile) {
        // The reply is typed as plain Object, so nothing here checks whether the upload worked;
        // the caller has to inspect it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadImage(imgFile);
    }
}
