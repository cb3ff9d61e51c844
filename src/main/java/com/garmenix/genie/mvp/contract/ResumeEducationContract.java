/*
 * Declares the model calls behind the education section of a resume: one call both creates and
 * updates an entry, choosing by whether sid is empty, and another removes an entry by sid; the
 * view adds nothing to the base view.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface ResumeEducationContract {
    interface Model extends IModel {
        /**
         * 保存教育经历，sid 为空时新增
         */
        Observable<AbsObject<Object>> education(String token, String sid, String education, String schoolname, String specialty, String enrolltime, String graduation, String experience, String schoolskill, String idurl);

        /**
         * 删除教育经历
         */
        Observable<AbsObject<Object>> deleducation(String token, String sid);
    }

    interface View extends IView {

    }
}
