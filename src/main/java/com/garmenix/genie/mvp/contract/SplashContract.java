/*
 * The View hands out its RxPermissions instance and its host Activity, and the Model adds nothing.
 */
package com.garmenix.genie.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface SplashContract {
    interface Model extends IModel {
    }

    interface View extends IView {

        RxPermissions getRxPermissions();

        Activity getActivity();
    }
}
