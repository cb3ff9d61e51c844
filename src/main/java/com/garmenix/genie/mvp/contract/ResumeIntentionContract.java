/*
 * The Model submits a resume call made of string fields; the View adds nothing to IView.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface ResumeIntentionContract {
    interface Model extends IModel {
        /**
         * All seven arguments, recommend and salary among them, are passed as strings.
         */
        Observable<AbsObject<Object>> resume(String uid, String rid, String recommend, String salary, String place, String industry, String png);
    }

    interface View extends IView {

    }
}
