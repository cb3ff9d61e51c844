/*
 * Sends a work-experience entry to the model, or deletes one by sid, on behalf of the logged-in
 * user. Both requests put the login token first, run through RxUtils.applySchedulers(mRootView),
 * and close the view with killMyself when they succeed. The reply body is not read. On failure the
 * message is shown as a toast and the view stays open, so the user can retry. onDestroy clears the
 * injected references after the base teardown.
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
import com.garmenix.genie.mvp.contract.ResumeWorkContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ResumeWorkPresenter extends BasePresenter<ResumeWorkContract.Model, ResumeWorkContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ResumeWorkPresenter(ResumeWorkContract.Model model, ResumeWorkContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All nine values are forwarded unchanged after the token, in the same order, and none is
     * checked here. Empty or null inputs therefore reach the model as they are, and any check has
     * to happen in the view or on the server.
     */
    public void work(String sid, String companyname, String zhiwei, String xingzi, String rzmonth, String jzmonth, String workdesc, String workskill, String workresult) {

        mModel.work(KmCodeUtils.getLoginEntity().getToken(),sid, companyname, zhiwei, xingzi, rzmonth, jzmonth, workdesc, workskill, workresult)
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
     * This uses the same token-first call shape as work but sends only sid. A successful delete
     * closes the view in the same way as a successful save.
     */
    public void delwork(String sid) {
        mModel.delwork(KmCodeUtils.getLoginEntity().getToken(),sid)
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
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
