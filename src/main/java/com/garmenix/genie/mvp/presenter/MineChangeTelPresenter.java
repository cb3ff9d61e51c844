/*
 * Changes the logged-in user's phone number. The existence check and code sending are passed to
 * BaseTokenPresenter, along with this presenter's injected error handler and application.
 * changeTel compares the phone with the inherited checkPhone and sends the change with the stored
 * token. On success it saves the new phone, posts it under "change_phone" and closes the screen;
 * on error it only shows the message.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.MineChangeTelContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class MineChangeTelPresenter extends BaseTokenPresenter<MineChangeTelContract.Model, MineChangeTelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public MineChangeTelPresenter(MineChangeTelContract.Model model, MineChangeTelContract.View rootView) {
        super(model, rootView);
    }

    public void ssoExists(String phone) {
        // Hands the injected error handler to the inherited check, which has no handler of its
        // own.
        super.ssoExists(mErrorHandler, phone);
    }

    public void sendCode(String phone) {
        super.sendCode(mApplication, mErrorHandler, phone);
    }

    /**
     * 修改手机号
     *
     * @param phone
     */
    public void changeTel(final String phone, String code) {
        // The phone must equal checkPhone exactly. If it does not, a mismatch toast is shown and
        // nothing is sent.
        if (!checkPhone.equals(phone)) {
            ArmsUtils.makeText(mApplication, "验证码与手机号不匹配");
            return;
        }
        // The token is read from the stored login entity each time this is called.
        mModel.changeTel(phone, code, KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.<Boolean>applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onSuccess(Boolean s) {
                        ArmsUtils.makeText(mApplication, "设置成功");
                        // phone is final so this callback can read it. The saved phone and the
                        // posted event both carry the new number.
                        KmCodeUtils.setLoginPhone(phone);
                        EventBus.getDefault().post(phone, "change_phone");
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
