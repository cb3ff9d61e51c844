/*
 * Extends the token contract, adding only a bind call that sends user id, phone, SMS code,
 * password and type, and returns user info.
 */
package com.garmenix.genie.mvp.contract;

import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

public interface BindContract {
    interface View extends BaseTokenContract.View {
    }

    interface Model extends BaseTokenContract.Model {

        //绑定
        Observable<AbsObject<UserInfoModel>> bind(String userid, String phone, String smsCode,String password, String type);
    }
}
