/*
 * The Model requests pages of worklist results for a uid, and the View is handed a
 * BaseQuickAdapter through setDataAdapter.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;

import io.reactivex.Observable;

import java.util.List;

public interface ResumeDeliveryContract {
    interface Model extends IModel {

        /**
         * Emits an AbsObject wrapping a list of FindRecruitInfo; recommend and page are passed as
         * ints, not strings.
         */
        Observable<AbsObject<List<FindRecruitInfo>>> worklist(String uid, int recommend, int page);
    }

    interface View extends IView {
        void setDataAdapter(BaseQuickAdapter adapter);
    }
}
