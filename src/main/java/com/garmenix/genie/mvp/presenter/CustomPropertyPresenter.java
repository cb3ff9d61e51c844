/*
 * Routes a screen's actions, each launched from the current activity returned by AppManager.
 * customOrder opens OrderListActivity, makeOrder opens CustomPeopertyAddActivity, and jumpCall
 * dials a phone number taken from display text.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.JumpUtils;
import com.garmenix.genie.mvp.contract.CustomPropertyContract;
import com.garmenix.genie.mvp.ui.activity.CustomPeopertyAddActivity;
import com.garmenix.genie.mvp.ui.activity.OrderListActivity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CustomPropertyPresenter extends BasePresenter<CustomPropertyContract.Model, CustomPropertyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    List<String> dataList;


    String phoneStr = "";

    @Inject
    public CustomPropertyPresenter(CustomPropertyContract.Model model, CustomPropertyContract.View rootView) {
        super(model, rootView);
    }


    public void customOrder() {
        mAppManager.getCurrentActivity().startActivity(new Intent(mAppManager.getCurrentActivity(), OrderListActivity.class));

    }


    public void makeOrder() {
        mAppManager.getCurrentActivity().startActivity(new Intent(mAppManager.getCurrentActivity(), CustomPeopertyAddActivity.class));

    }

    /**
     * Dials only the text before the first "(". Example: "12345(office)" splits into ["12345",
     * "office)"], and "12345" is dialed. Empty input returns at once. Input "(" splits into an
     * empty array, because trailing empty strings are dropped, so nothing is dialed.
     */
    public void jumpCall(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            return;
        }
        String[] tempArr = phoneStr.split("\\(");
        if (tempArr != null && tempArr.length > 0) {
            JumpUtils.call(tempArr[0], mAppManager.getCurrentActivity(), R.id.actionbar_title);
        }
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
