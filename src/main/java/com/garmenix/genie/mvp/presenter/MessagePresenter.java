/*
 * Loads advertisement data for the message screen. initData sends the logged-in user's token to
 * the model's ad request and gives the view either the returned list or null, so the view has to
 * accept a null list. onDestroy clears the injected helpers after the base teardown.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.MessageContract;
import com.garmenix.genie.mvp.model.entity.ADInfo;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息页：广告位
 */
@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 页面第一次可见时加载广告；失败时交给 View 一个 null，显示默认图
     */
    public void initData() {
        // The token is read from KmCodeUtils' login entity at the moment of the call.
        mModel.guanggao(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<ADInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<ADInfo> data) {
                        // The list is passed through unchanged.
                        mRootView.initAdData(data);
                    }

                    @Override
                    public void onError(String error) {
                        // Failures show no toast; the view receives null and handles the fallback
                        // itself.
                        mRootView.initAdData(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are released once the base cleanup has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
