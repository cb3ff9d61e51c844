/*
 * Declares empty Model and View interfaces that only extend the MVP bases.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SettingSecurityContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
