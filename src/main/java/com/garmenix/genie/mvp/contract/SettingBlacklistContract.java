/*
 * The Model fetches getblacklist for a uid as an untyped AbsObject, and the View is handed a
 * BaseQuickAdapter through setAdapter.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface SettingBlacklistContract {
    interface Model extends IModel {
        Observable<AbsObject<Object>> getblacklist(String uid);
    }

    interface View extends IView {

        void setAdapter(BaseQuickAdapter mAdapter);
    }
}
