/*
 * Activity-scoped presenter for the location picker that holds four injected framework helpers but
 * sends no requests of its own. Its one behaviour is teardown: onDestroy runs the base cleanup and
 * then clears each injected reference.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.mvp.contract.LocationContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 选择位置：定位与周边搜索都在页面里完成，这里没有服务器请求
 */
@ActivityScope
public class LocationPresenter extends BasePresenter<LocationContract.Model, LocationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LocationPresenter(LocationContract.Model model, LocationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, while the injected references are still set.
        super.onDestroy();
        // From here on all four injected fields are null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
