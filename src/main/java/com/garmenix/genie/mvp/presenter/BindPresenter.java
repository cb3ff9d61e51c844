/*
 * Binds a phone number to the current login. Thin wrappers pass the injected error handler and
 * application into the base presenter's checks. bind runs its request through the base login path,
 * so success is handled the same way as a login.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.contract.BindContract;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 绑定手机号
 */
@ActivityScope
public class BindPresenter extends BaseTokenPresenter<BindContract.Model, BindContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public void ssoExists(String mobile) {
        super.ssoExists(mErrorHandler, mobile);
    }

    public void sendCode(String phone) {
        super.sendCode(mApplication, mErrorHandler, phone);
    }

    public void bind(String mobile, String code, String password, String tel) {
        // Rejects the request unless sendCode last recorded this same number, so a code sent to
        // one number cannot be paired with another.
        if (!checkPhone.equals(mobile)) {
            ArmsUtils.makeText(mApplication, "验证码与手机号不匹配");
            return;
        }
        // Sends the stored login token along with the password after StringUtils.stringToMD5. This
        // relies on a login entity already being stored for the token.
        Observable<AbsObject<UserInfoModel>> observable = mModel.bind(KmCodeUtils.getLoginEntity().getToken(), mobile, code, StringUtils.stringToMD5(password), tel);
        super.loginAction(observable, mErrorHandler, mApplication);
    }

    @Inject
    public BindPresenter(BindContract.Model model, BindContract.View rootView) {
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
