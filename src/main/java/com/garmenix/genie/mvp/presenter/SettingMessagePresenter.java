/*
 * Loads and saves the user's message notification settings for a settings screen. Each request
 * sends the current login token to the model, runs the reply through the shared Rx scheduling
 * wrapper tied to the view, and hands the returned SettingMessageInfo to the view. Reading and
 * writing therefore end in the same view refresh. A failure shows only its error text as a toast
 * and leaves the view unchanged.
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
import com.garmenix.genie.mvp.contract.SettingMessageContract;
import com.garmenix.genie.mvp.model.entity.SettingMessageInfo;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingMessagePresenter extends BasePresenter<SettingMessageContract.Model, SettingMessageContract.View> {
    

    public void getmsgset(){
        // Needs a logged-in user, because the token is read from the current login entity each
        // time this is called.
        mModel.getmsgset(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ExtendSubscriber<SettingMessageInfo>(mErrorHandler) {
                    @Override
                    public void onSuccess(SettingMessageInfo s) {
                        mRootView.setMessageSetting(s);
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * The five flags go to the model unchanged and in this order. The reply holds the settings as
     * the server now stores them, and it redraws the view the same way a load does.
     */
    public void setmsg(int ifnew, int ifalert, int ifsound, int ifjump, int ifnight){
        mModel.setmsg(KmCodeUtils.getLoginEntity().getToken(), ifnew, ifalert, ifsound, ifjump, ifnight)
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ExtendSubscriber<SettingMessageInfo>(mErrorHandler) {
                    @Override
                    public void onSuccess(SettingMessageInfo s) {
                        mRootView.setMessageSetting(s);
                    }
                    
                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    @Inject
    public SettingMessagePresenter(SettingMessageContract.Model model, SettingMessageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so this presenter no longer
        // holds the application or the framework helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Field injection runs after the constructor, so these fields are still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
}
