/*
 * Reads and updates the user's privacy settings. Both calls attach the current login token, pass
 * through the shared Rx scheduler wrapper bound to the view, and deliver the resulting
 * SettingPrivacyInfo to setPrivacySetting. A save therefore refreshes the screen with what the
 * server returns. An error shows only its message as a toast and does not change the view.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.SettingPrivacyContract;
import com.garmenix.genie.mvp.model.entity.SettingPrivacyInfo;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingPrivacyPresenter extends BasePresenter<SettingPrivacyContract.Model, SettingPrivacyContract.View> {

    public void getsingleset(){
        // Requires a stored login entity. Its token is fetched fresh on each call, so a new login
        // is picked up without rebuilding the presenter.
        mModel.getsingleset(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ExtendSubscriber<SettingPrivacyInfo>(mErrorHandler) {
                    @Override
                    public void onSuccess(SettingPrivacyInfo s) {
                        mRootView.setPrivacySetting(s);
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * The three flags are forwarded unchanged, in the same order. No range check happens here.
     */
    public void setsingle(int iffriend , int ifcontact , int ifcheck){
        mModel.setsingle(KmCodeUtils.getLoginEntity().getToken(), iffriend, ifcontact, ifcheck)
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ExtendSubscriber<SettingPrivacyInfo>(mErrorHandler) {
                    @Override
                    public void onSuccess(SettingPrivacyInfo s) {
                        mRootView.setPrivacySetting(s);
                    }
                    
                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    @Inject
    public SettingPrivacyPresenter(SettingPrivacyContract.Model model, SettingPrivacyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected collaborators once the base presenter has torn down, which releases
        // the application reference.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Filled by field injection after the constructor, so it cannot be used from inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
}
