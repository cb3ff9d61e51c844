/*
 * The Model requests pages of yaoqinlist for a uid, keyed by an int action and page number, and
 * the View is handed a BaseQuickAdapter.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ResumeInvitation;

import io.reactivex.Observable;

import java.util.List;

public interface ResumeInvitationContract {
    interface Model extends IModel {

        /**
         * Emits an AbsObject wrapping a list of ResumeInvitation for the requested page.
         */
        Observable<AbsObject<List<ResumeInvitation>>> yaoqinlist(String uid, int action, int page);
    }

    interface View extends IView {

        void setDataAdapter(BaseQuickAdapter adapter);
    }
}
