/*
 * The View is told whether size choice applies, returns the chosen size and packs user input into
 * a WuyeOrderModel that the Model's addOrderInfo takes, returning a raw Observable.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.WuyeOrderModel;

import io.reactivex.Observable;

public interface CustomPeopertyAddContract {
    interface View extends IView {
        void setChooseSize(boolean chooseSize);
        String getUserChooseSize();
        WuyeOrderModel getUserInput();

    }
    interface Model extends IModel {
        Observable addOrderInfo(WuyeOrderModel orderModel);
    }
}
