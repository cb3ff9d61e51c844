/*
 * Declares a Model and View that add nothing to the MVP base interfaces.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SettingContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
