/*
 * Declares the model calls behind the work section of a resume: one call creates or updates an
 * entry, depending on whether sid is empty, and another deletes one by sid; the view adds nothing
 * to the base view.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface ResumeWorkContract {
    interface Model extends IModel {
        /**
         * 保存工作经历，sid 为空时新增
         */
        Observable<AbsObject<Object>> work(String token, String sid, String companyname, String zhiwei, String xingzi, String rzmonth, String jzmonth, String workdesc, String workskill, String workresult);

        /**
         * 删除工作经历
         */
        Observable<AbsObject<Object>> delwork(String token, String sid);
    }

    interface View extends IView {

    }
}
