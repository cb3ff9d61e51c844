/*
 * View and Model here are bare extensions of IView and IModel without any methods.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CustomPropertyContract {
    interface View extends IView {
    }
    interface Model extends IModel {
    }
}
