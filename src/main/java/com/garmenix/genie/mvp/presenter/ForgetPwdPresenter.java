/*
 * Resets the password for a phone number. Existence checks and code sending are forwarded to the
 * base class with this presenter's handler and application. The new password is then submitted
 * only for the same phone the code was checked against.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.contract.ForgetPwdContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ForgetPwdPresenter extends BaseTokenPresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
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

    public void ssoExists(String phone) {
        ssoExists(mErrorHandler, phone);
    }

    public void sendCode(String phone) {
        sendCode(mApplication, mErrorHandler, phone);
    }

    public void changePwd(String phone, String code, String pwd) {
        // checkPhone is inherited state from the base class; a phone that differs from it is
        // rejected locally with a toast, and no request is sent.
        if (!checkPhone.equals(phone)) {
            ArmsUtils.makeText(mApplication, "验证码与手机号不匹配");
            return;
        }
        // The new password is passed through StringUtils.stringToMD5, so only that digest,
        // together with the phone and code, goes to the model.
        mModel.forgetPwd(phone, code, StringUtils.stringToMD5(pwd))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onSuccess(Boolean s) {
                        ArmsUtils.makeText(mApplication, "设置成功");
                        // On success the screen closes itself after the toast.
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }
}
