/*
 * Declares a Model with an order-list request and a View that is handed a PropertyOrderAdapter.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.ui.adapter.PropertyOrderAdapter;

import io.reactivex.Observable;

/**
 * 物业工单页面
 */
public interface PropertyOrderContract {
    interface Model extends IModel {

        /**
         * The Observable is a raw type, so callers get no element type and must cast what it
         * emits.
         */
        Observable getOrderList();
    }

    interface View extends IView {

        void setOrderAdapter(PropertyOrderAdapter mAdapter);
    }
}
