/*
 * Drives the registration screen. It loads the industry title list from the KmCodeUtils cache or
 * from the network. It hands the phone-existence check and code sending to the inherited token
 * presenter, then submits registration through the inherited loginAction and logs a Umeng event in
 * afterLogin. load should run before jumpChooseIndustry, because the chosen-industry screen
 * receives whatever mIndustryTitle holds at that moment, and that is null until the cache or the
 * network response fills it.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.contract.RegisterContract;
import com.garmenix.genie.mvp.model.entity.IndustryTitle;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.ChooseIndustryActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 注册-注册
 */
@ActivityScope
public class RegisterPresenter extends BaseTokenPresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Industry data handed to ChooseIndustryActivity; filled in load from the KmCodeUtils cache,
     * or in getIndustryInfo from an accepted network response.
     */
    IndustryTitle mIndustryTitle;

    public void load() {
        // A cache hit skips the network request entirely; getIndustryTitle is called twice, once
        // to test and once to assign.
        if(KmCodeUtils.getIndustryTitle()!=null){
            mIndustryTitle = KmCodeUtils.getIndustryTitle();
        }else {
            getIndustryInfo();
        }
    }

    public void ssoExists(String phone){
        ssoExists(mErrorHandler,phone);
    }

    public void sendCode(String phone) {
        sendCode(mApplication,mErrorHandler,phone);
    }

    public void register(String phone, String code, String password,String recommendTel) {
        // Stops the submit when the phone differs from checkPhone, inherited from
        // BaseTokenPresenter, for example after the user edits the number; nothing reaches the
        // model in that case.
        if(!checkPhone.equals(phone)){
            ArmsUtils.makeText(mApplication,"验证码与手机号不匹配");
            return;
        }
        // Registration reuses the inherited loginAction flow; the password passes through
        // StringUtils.stringToMD5 before it reaches the model.
        loginAction(mModel.register(phone,code, StringUtils.stringToMD5(password),recommendTel),mErrorHandler,mApplication);
    }

    @Override
    protected void afterLogin(UserInfoModel userInfo) {
        // Base handling runs first; then a Umeng "__register" event is logged with the user id as
        // its only attribute.
        super.afterLogin(userInfo);
        Map<String, String> loginMap = new HashMap<>();
        loginMap.put("userid", userInfo.getUserid());
        MobclickAgent.onEvent(mApplication, "__register", loginMap);
    }


    private void getIndustryInfo() {
        mModel.getIndustryInfo()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<IndustryTitle>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull IndustryTitle industryTitle) {
                        Timber.tag("lhw-----response-------").e(industryTitle.toString());
                        // Only an infocode of "1000" is accepted. The data is stored both in the
                        // field and in KmCodeUtils, so later load calls skip the request. Any
                        // other code shows the server message as a toast and leaves mIndustryTitle
                        // unchanged.
                        if ("1000".equals(industryTitle.getInfocode())) {
                            mIndustryTitle = industryTitle;
                            KmCodeUtils.setIndustryTitle(industryTitle);
                        }else{
                            ArmsUtils.makeText(mApplication,industryTitle.getMessage());
                        }
                    }
                });

    }

    public void jumpChooseIndustry(){
        Bundle bundle  = new Bundle();
        bundle.putSerializable("industryTitle",mIndustryTitle);
        // Starts from the current activity rather than the application context, so no new-task
        // flag is needed; the data travels under the key "industryTitle".
        mAppManager.getCurrentActivity().startActivity(new Intent(mAppManager.getCurrentActivity(),ChooseIndustryActivity.class).putExtras(bundle));
    }

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped only after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
