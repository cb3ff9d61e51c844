/*
 * Only the Model declares a method: workselect pages by an int curPage for a city and returns an
 * untyped AbsObject of Object.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface FindRecruitContract {
    interface View extends IView {
    }
    interface Model extends IModel {
        Observable<AbsObject<Object>> workselect(String city, int curPage);
    }
}
