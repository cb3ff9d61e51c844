/*
 * Shared base for presenters that register, log in or bind by phone. It checks whether a number is
 * registered and sends a verification code, running a reusable 60-second resend countdown on the
 * view. It also runs login-style requests whose success stores the user info, starts the message
 * service and notifies the view. checkPhone keeps the number the last code was requested for, and
 * onDestroy cancels the countdown.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.MyApplication;
import com.garmenix.genie.app.service.MyMessageService;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.BaseTokenContract;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

public abstract class BaseTokenPresenter<M extends BaseTokenContract.Model, V extends BaseTokenContract.View> extends BasePresenter<M, V> {

    /**
     * Overwritten by each sendCode call that passes validation, before the request result is
     * known.
     */
    protected String checkPhone = "";

    public BaseTokenPresenter(M model, V rootView) {
        super(model, rootView);
    }

    public void ssoExists(RxErrorHandler rxErrorHandler, String mobile) {
        mModel.ssoExists(mobile)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<Boolean>(rxErrorHandler) {
                    @Override
                    public void onSuccess(Boolean abs) {
                        // True means the number is taken and yields the "already registered, log
                        // in" text. False yields the "not registered, register first" text.
                        mRootView.resultIsRegister(abs, abs ? "该手机号已注册,请直接登录" : "该手机号还未注册,请先注册");
                    }

                    @Override
                    public void onError(String message) {
                        // Errors reach the view as "not registered", with the error message shown
                        // instead of the fixed text.
                        mRootView.resultIsRegister(false, message);
                    }
                });
    }

    /**
     * Created lazily on the first successful send and reused afterwards.
     */
    protected CountDownTimer mCountDownTimer;

    public void sendCode(Application application, RxErrorHandler rxErrorHandler, String phone) {
        // An empty or non-mobile number only shows a toast. No request is sent and the button
        // state is left untouched.
        if (TextUtils.isEmpty(phone) || !KmCodeUtils.isMobile(phone)) {
            ArmsUtils.makeText(application, "请输入正确的手机号");
            return;
        }
        mRootView.setVerificationState("正在发送中", false);
        this.checkPhone = phone;
        mModel.getCode(phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onSuccess(Object s) {
                        ArmsUtils.makeText(application, "获取验证码成功,请注意查收");
                        if (mCountDownTimer == null) {
                            // 60000 ms in 1000 ms ticks: the label counts down about one second
                            // per tick until onFinish re-enables the button.
                            mCountDownTimer = new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    String text = "重发验证码(";
                                    // Whole seconds below 10 get a leading zero. For example, 9400
                                    // ms gives 9 and a label ending in (09), while 45000 ms gives
                                    // (45).
                                    if ((millisUntilFinished / 1000) < 10) {
                                        text += "0" + millisUntilFinished / 1000 + ")";
                                    } else {
                                        text += millisUntilFinished / 1000 + ")";
                                    }
                                    // Ticks can arrive after the view is detached, hence the null
                                    // check.
                                    if (mRootView != null) {
                                        mRootView.setVerificationState(text, false);
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    if (mRootView != null) {
                                        mRootView.setVerificationState(null, true);
                                    }
                                }
                            };
                        }
                        mCountDownTimer.start();
                    }

                    @Override
                    public void onError(String message) {
                        if (mCountDownTimer != null) {
                            // Reuses onFinish's code to re-enable the button. This call does not
                            // stop a countdown that is already running.
                            mCountDownTimer.onFinish();
                        } else if (mRootView != null) {
                            mRootView.setVerificationState(null, true);
                        }
                    }
                });
    }

    public void loginAction(Observable<AbsObject<UserInfoModel>> observable, RxErrorHandler rxErrorHandler, Application application) {
        observable.subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<UserInfoModel>(rxErrorHandler) {
                    @Override
                    public void onSuccess(UserInfoModel userInfoModel) {
                        afterLogin(userInfoModel);
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(application, message);
                        mRootView.loginFaild();
                    }
                });

    }

    //启动登录后操作
    protected void afterLogin(UserInfoModel loginToken) {
        // User info is stored before the message service starts and before the view hears of
        // success. Subclasses may override these steps.
        Timber.e("登陆成功");
        KmCodeUtils.setLoginEntity(loginToken);
        MyMessageService.startAndConnect(MyApplication.app());
        mRootView.loginSuccess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful send, so it may still be null here.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
