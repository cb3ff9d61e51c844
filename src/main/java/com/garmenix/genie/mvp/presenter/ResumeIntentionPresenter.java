/*
 * Submits the job-intention settings for the résumé. resume passes six string values plus the
 * current login token to the model, closes the screen on success and shows the error message as a
 * toast on failure. The presenter keeps no state between calls beyond its injected references,
 * which onDestroy clears.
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
import com.garmenix.genie.mvp.contract.ResumeIntentionContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ResumeIntentionPresenter extends BasePresenter<ResumeIntentionContract.Model, ResumeIntentionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ResumeIntentionPresenter(ResumeIntentionContract.Model model, ResumeIntentionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All six values follow the token unchanged and in this order, so any change to the argument
     * order here must match the model method. Nothing is validated, so null or empty values reach
     * the model as they are.
     */
    public void resume(String zzstatus, String hangye, String zhiwei, String xingzi, String city, String money) {
        mModel.resume(KmCodeUtils.getLoginEntity().getToken(), zzstatus, hangye, zhiwei, xingzi, city, money)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object s) {
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * Clears the injected fields after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
