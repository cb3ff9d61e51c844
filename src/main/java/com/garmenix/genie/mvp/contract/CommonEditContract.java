/*
 * Contract for one editable field: the View receives a title, initial content and hint, plus a
 * separate title through setMdTitle.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommonEditContract {

    interface View extends IView {
        void setTitleAndEditHint(String title, String content, String hint);

        void setMdTitle(String mdTitle);
    }

    interface Model extends IModel {
    }
}
