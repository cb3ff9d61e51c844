/*
 * Shared base for phone-number flows: the Model fetches a verification code and checks whether a
 * number is registered, while the View gets login results, code state and registration status;
 * BindContract and ForgetPwdContract extend both interfaces.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface BaseTokenContract {
    interface View extends IView{
        //登录成功
        void loginSuccess();
        //登录失败
        void loginFaild();
        //验证码状态
        void setVerificationState(String text,boolean b);
        //注册状态
        void resultIsRegister(boolean phoneIsRegister,String phoneNumber);
    }

    interface Model extends IModel {
        //获取验证码
        Observable<AbsObject<Object>> getCode(String phoneNuber);
        //验证是否注册
        Observable<AbsObject<Boolean>> ssoExists(String phoneNuber);

    }
}
