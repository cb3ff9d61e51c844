/*
 * Builds on the token contract's Model and View, adding a registration call, an industry lookup
 * and a View hook named sendIndustry.
 */
package com.garmenix.genie.mvp.contract;

import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.IndustryTitle;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

public interface RegisterContract {
    interface Model extends BaseTokenContract.Model {

        /**
         * The registration result comes back as an AbsObject wrapping UserInfoModel.
         */
        Observable<AbsObject<UserInfoModel>> register(String mobile, String password, String mobileCode, String pushId);

        Observable<IndustryTitle> getIndustryInfo();
    }

    interface View extends BaseTokenContract.View {

        void sendIndustry();
    }
}
