/*
 * The Model reads one record with yaoqinhandleindex and sends yaoqinhandle with an action string,
 * and the View receives the ResumeInvitationHandle body through setData.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ResumeInvitationHandle;

import io.reactivex.Observable;

public interface ResumeInvitationDetailsContract {
    interface Model extends IModel {

        Observable<AbsObject<ResumeInvitationHandle>>  yaoqinhandleindex(String uid, String user_id_inv);

        /**
         * Unlike the read call above it, this call returns a plain String inside AbsObject.
         */
        Observable<AbsObject<String>> yaoqinhandle(String user_id, String user_id_inv, String action);
    }

    interface View extends IView {

        void setData(ResumeInvitationHandle body);
    }
}
