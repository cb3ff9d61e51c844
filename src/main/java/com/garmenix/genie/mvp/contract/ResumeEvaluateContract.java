/*
 * The Model sends zwpingjia with a uid and text content and gets back an untyped AbsObject; the
 * View adds nothing to IView.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface ResumeEvaluateContract {
    interface Model extends IModel {

        Observable<AbsObject<Object>> zwpingjia(String uid, String content);
    }

    interface View extends IView {
    }
}
