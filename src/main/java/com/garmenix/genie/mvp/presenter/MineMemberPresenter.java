/*
 * Serves the membership screen. vip fetches plan information with the stored login token, parses
 * the plan list JSON string and gives it to the view with a help URL and two links. selecttc
 * orders a chosen plan with a payment type, item id and amount. It then routes the returned
 * payload to the view's WeChat or Alipay payment call according to that type.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.MineMemberContract;
import com.garmenix.genie.mvp.model.entity.MineMemberInfo;
import com.garmenix.genie.mvp.model.entity.MineMemberTaoCanInfo;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class MineMemberPresenter extends BasePresenter<MineMemberContract.Model, MineMemberContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public void vip() {
        mModel.vip(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<MineMemberInfo>(mErrorHandler) {
                    @Override
                    public void onSuccess(MineMemberInfo data) {
                        // Logs the whole response at error level through Timber.
                        Timber.e(data.toString());
                        // The plans arrive as a JSON array inside a string field and are parsed
                        // into MineMemberTaoCanInfo items.
                        String taocanlist = data.taocanlist;
                        // When the string is empty or parsing yields null, initViewData is never
                        // called, so the help URL and links are not shown either.
                        if (!TextUtils.isEmpty(taocanlist)) {
                            List<MineMemberTaoCanInfo> integralTaskInfos = JSON.parseArray(taocanlist, MineMemberTaoCanInfo.class);
                            if (integralTaskInfos != null) {
                                mRootView.initViewData(data.helpurl, data.link1, data.link2, integralTaskInfos);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ArmsUtils.makeText(mApplication, error);
                    }
                });
    }

    /**
     * type is final because the success callback reads it to choose the payment path; it is also
     * sent to the model with the item id and amount.
     */
    public void selecttc(final int type, int itemid, int itemmoney) {
        mModel.selecttc(KmCodeUtils.getLoginEntity().getToken(), type, itemid, itemmoney)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object response) {
                        // 1 gives the payload to wxPay and 2 gives it to alipayPay; any other type
                        // still sends the order but starts no payment.
                        switch (type) {
                            case 1:
                                // The response is typed as Object, so toString hands the view a
                                // string; its exact form depends on what the model returns.
                                mRootView.wxPay(response.toString());
                                break;
                            case 2:
                                mRootView.alipayPay(response.toString());
                                break;
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A failure only produces a toast and no payment starts.
                        ArmsUtils.makeText(mApplication, error);
                    }
                });
    }

    @Inject
    public MineMemberPresenter(MineMemberContract.Model model, MineMemberContract.View rootView) {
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
