/*
 * Extends the token contract with forgetPwd, which takes a phone number, password and new password
 * and yields a Boolean wrapped in AbsObject.
 */
package com.garmenix.genie.mvp.contract;

import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface ForgetPwdContract {
    interface View extends BaseTokenContract.View {
    }

    interface Model extends BaseTokenContract.Model {
        //忘记密码
        Observable<AbsObject<Boolean>> forgetPwd(String phone,String password,String newPassword);

    }
}
