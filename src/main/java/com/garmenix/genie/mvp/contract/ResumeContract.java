/*
 * The Model fetches resumeindex for a uid as an untyped AbsObject, and the View exposes initData,
 * which takes the same kind of uid string.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface ResumeContract {
    interface Model extends IModel {
        Observable<AbsObject<Object>> resumeindex(String uid);
    }

    interface View extends IView {

        void initData(String uid);
    }
}
