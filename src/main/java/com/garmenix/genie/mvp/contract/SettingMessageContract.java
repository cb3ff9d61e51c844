/*
 * The Model reads values with getmsgset and sends new ones with setmsg, and both calls emit
 * SettingMessageInfo, which the View receives through setMessageSetting.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.SettingMessageInfo;

import io.reactivex.Observable;

public interface SettingMessageContract {
    interface Model extends IModel {

        Observable<AbsObject<SettingMessageInfo>> getmsgset(String uid);

        /**
         * Sends five int values as separate arguments alongside the uid.
         */
        Observable<AbsObject<SettingMessageInfo>> setmsg(String uid, int invitation, int interest, int interview, int hire, int remind);
    }

    interface View extends IView {

        void setMessageSetting(SettingMessageInfo messageInfo);
    }
}
