/*
 * Asks the model for the logged-in user's resume summary and shows its "num" value in the view.
 * The request carries the token from KmCodeUtils.getLoginEntity() and goes through
 * RxUtils.applySchedulers(mRootView) before ExtendSubscriber receives the result. Failures appear
 * as a toast. onDestroy runs the base teardown and then drops the injected references.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.ResumeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ResumePresenter extends BasePresenter<ResumeContract.Model, ResumeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ResumePresenter(ResumeContract.Model model, ResumeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The reply is turned into text with toString and parsed as a JSON object, so a reply of
     * {"num":"3"} passes "3" to initData. If the key is absent, getString gives null to the view.
     */
    public void resumeindex() {
        mModel.resumeindex(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object s) {
                        JSONObject jsonObject = JSON.parseObject(s.toString());
                        mRootView.initData(jsonObject.getString("num"));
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
        // The fields are cleared only after super.onDestroy, so the base teardown still sees them.
        // Any later use of these fields by a callback would find null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
