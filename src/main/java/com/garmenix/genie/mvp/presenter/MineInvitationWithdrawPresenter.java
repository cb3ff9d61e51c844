/*
 * Drives the withdrawal screen with two separate requests, and each sends the stored login token.
 * txquery reads a raw JSON string, takes the txmoney amount and the iftx flag from it and gives
 * them to the view. withdraw submits the entered amount. On success it shows a toast, posts a
 * change_withdraw event for other listeners and closes the screen.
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
import com.garmenix.genie.mvp.contract.MineInvitationWithdrawContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class MineInvitationWithdrawPresenter extends BasePresenter<MineInvitationWithdrawContract.Model, MineInvitationWithdrawContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public void txquery() {
        mModel.txquery(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onSuccess(String response) {
                        // The response is parsed by hand with fastjson instead of being mapped to
                        // an entity, so the field names are read as plain strings.
                        JSONObject object = JSON.parseObject(response);
                        // getIntValue yields 0 when a key is absent, so a missing txmoney shows as
                        // 0 and a missing iftx counts as 0.
                        int txmoney = object.getIntValue("txmoney");
                        int iftx = object.getIntValue("iftx");
                        // The flag becomes a boolean: iftx 0 gives true, and any other value, such
                        // as 1, gives false.
                        mRootView.setData(txmoney, iftx == 0);
                    }

                    @Override
                    public void onError(String error) {
                        ArmsUtils.makeText(mApplication, error);
                    }
                });
    }

    /**
     * money is sent as the given text; no parsing or range check happens here.
     */
    public void withdraw(String money) {
        mModel.withdraw(KmCodeUtils.getLoginEntity().getToken(), money)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onSuccess(String response) {
                        ArmsUtils.makeText(mApplication, "申请提现成功");
                        // The same string is posted as event and tag, so only subscribers
                        // registered for the change_withdraw tag receive it. Posting before
                        // killMyself lets them update while this screen closes.
                        EventBus.getDefault().post("change_withdraw", "change_withdraw");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String error) {
                        // On failure the screen stays open, because killMyself is reached only on
                        // success.
                        ArmsUtils.makeText(mApplication, error);
                    }
                });
    }

    @Inject
    public MineInvitationWithdrawPresenter(MineInvitationWithdrawContract.Model model, MineInvitationWithdrawContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
