/*
 * Defines an MVP pair in which the Model adds nothing and the View is handed a
 * MapPoiSearchAdapter.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.ui.adapter.MapPoiSearchAdapter;

public interface OrderSearchContract {
    interface Model extends IModel {
    }

    interface View extends IView {
        void setAdapter(MapPoiSearchAdapter mAdapter);
    }
}
