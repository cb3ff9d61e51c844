/*
 * Defines a contract whose View must hand out an RxPermissions instance, while the Model adds
 * nothing to IModel.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface AddContactsContract {

    interface View extends IView {
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
    }
}
