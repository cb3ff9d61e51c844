/*
 * The Model reads values with getsingleset and sends new ones with setsingle, and both calls
 * return SettingPrivacyInfo for the View's setPrivacySetting.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.SettingPrivacyInfo;

import io.reactivex.Observable;

public interface SettingPrivacyContract {
    interface Model extends IModel {

        Observable<AbsObject<SettingPrivacyInfo>> getsingleset(String uid);

        /**
         * Sends three int arguments (resume, invitation and recommend) together with the uid.
         */
        Observable<AbsObject<SettingPrivacyInfo>> setsingle(String uid, int resume, int invitation, int recommend);
    }

    interface View extends IView {

        void setPrivacySetting(SettingPrivacyInfo privacyInfo);
    }
}
