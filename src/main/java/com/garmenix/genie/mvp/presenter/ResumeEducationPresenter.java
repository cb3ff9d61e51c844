/*
 * Saves or deletes one education entry of the user's resume, sending the login token from
 * KmCodeUtils with each request. On success, both calls close the screen through killMyself. On
 * failure, they show the error message as a toast and leave the screen open for another attempt.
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
import com.garmenix.genie.mvp.contract.ResumeEducationContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的简历-教育经历
 */
@ActivityScope
public class ResumeEducationPresenter extends BasePresenter<ResumeEducationContract.Model, ResumeEducationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ResumeEducationPresenter(ResumeEducationContract.Model model, ResumeEducationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every field is passed to the model exactly as given, together with the token; nothing is
     * checked here, so empty or null strings reach the model unchanged.
     */
    public void education(String sid, String education, String schoolname, String Specialty, String enrolltime, String graduation, String Experience,String schoolskill,String idurl) {
        mModel.education(KmCodeUtils.getLoginEntity().getToken(),sid,education,schoolname,Specialty,enrolltime,graduation,Experience,schoolskill,idurl).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object s) {
                        // The response body is ignored; any success ends the screen.
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication,message);
                    }
                });
    }

    public void deleducation(String sid) {
        // Same flow as education, but only the entry id sid is sent with the token.
        mModel.deleducation(KmCodeUtils.getLoginEntity().getToken(),sid).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object s) {
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication,message);
                    }
                });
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
