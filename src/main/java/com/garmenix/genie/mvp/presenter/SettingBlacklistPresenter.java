/*
 * Loads the logged-in user's blacklist from the model. initData is the entry point and only calls
 * getblacklist. The request carries the login token and goes through
 * RxUtils.applySchedulers(mRootView) before ExtendSubscriber receives the result, and errors are
 * shown as a toast. onDestroy clears the injected references after the base teardown.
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
import com.garmenix.genie.mvp.contract.SettingBlacklistContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingBlacklistPresenter extends BasePresenter<SettingBlacklistContract.Model, SettingBlacklistContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SettingBlacklistPresenter(SettingBlacklistContract.Model model, SettingBlacklistContract.View rootView) {
        super(model, rootView);
    }

    public void initData() {
        getblacklist();
    }
    /**
     * The token is read from KmCodeUtils.getLoginEntity() each time the method is called. A
     * repeated call sends a new request, and nothing cancels an earlier one in this code.
     */
    public void getblacklist() {
        mModel.getblacklist(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object s) {
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released only after super.onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
