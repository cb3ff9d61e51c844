/*
 * Declares a Model and View that add nothing to the MVP bases.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WebviewContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
