/*
 * The Model fetches ads, index data and a changed index section, each keyed by an area code and
 * returned as Observables wrapping AbsObject; the View gets a life-list adapter and is asked to
 * initialise its data for an area code.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.FindInfo;
import com.garmenix.genie.mvp.ui.adapter.FindLifeAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface FindContract {
    interface View extends IView {
        void setLifeAdapter(FindLifeAdapter mAdapter);
        void initViewData(String curAreaCode);
    }

    interface Model extends IModel {
        Observable<AbsObject<List<ADInfo>>> guanggao(String curAreaCode);
        Observable<AbsObject<FindInfo>> findindex(String curAreaCode,String type,String typeCode);
        /**
         * Unlike findindex, it also takes an int typeOfRecruit and yields a String payload instead
         * of FindInfo.
         */
        Observable<AbsObject<String>> findindexchange(String curAreaCode,int typeOfRecruit,String type,String typeCode);
    }
}
