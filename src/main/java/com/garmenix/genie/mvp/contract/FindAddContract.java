/*
 * Declares method-free View and Model interfaces over IView and IModel.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FindAddContract {
    interface View extends IView {
    }
    interface Model extends IModel {
    }
}
