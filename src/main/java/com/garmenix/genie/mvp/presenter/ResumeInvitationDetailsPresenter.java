/*
 * Loads and answers one résumé invitation identified by sid. yaoqinhandleindex fetches its details
 * for the view, and yaoqinhandle sends the chosen type as the answer. After a successful answer,
 * an EventBus event tagged change_resume_invitation is posted and the screen closes, so any screen
 * subscribed to that tag learns of the change. Errors from either call are shown as toasts.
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
import com.garmenix.genie.mvp.contract.ResumeInvitationDetailsContract;
import com.garmenix.genie.mvp.model.entity.ResumeInvitationHandle;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ResumeInvitationDetailsPresenter extends BasePresenter<ResumeInvitationDetailsContract.Model, ResumeInvitationDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ResumeInvitationDetailsPresenter(ResumeInvitationDetailsContract.Model model, ResumeInvitationDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the invitation details with the login token and hands the result object straight to
     * the view's setData.
     */
    public void yaoqinhandleindex(String sid) {
        mModel.yaoqinhandleindex(KmCodeUtils.getLoginEntity().getToken(), sid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<ResumeInvitationHandle>(mErrorHandler) {
                    @Override
                    public void onSuccess(ResumeInvitationHandle s) {
                        mRootView.setData(s);
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * Sends the answer. type is passed on as given, and its meaning is left to the model.
     */
    public void yaoqinhandle(String sid, String type) {
        mModel.yaoqinhandle(KmCodeUtils.getLoginEntity().getToken(), sid, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onSuccess(String s) {
                        // Posted before killMyself, with the same string as both payload and tag,
                        // so subscribers to that tag are notified before this screen closes.
                        EventBus.getDefault().post("change_resume_invitation", "change_resume_invitation");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup.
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
