/*
 * The Model loads a friend list by token and advertisement entries by type, each as an Observable;
 * the View takes the friend-list adapter, exposes RxPermissions for runtime permission requests,
 * receives an AMap location client and gets ad data as a plain list.
 */
package com.garmenix.genie.mvp.contract;

import com.amap.api.location.AMapLocationClient;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.FriendListEntity;
import com.garmenix.genie.mvp.ui.adapter.FriendListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface ContactsContract {

    interface View extends IView {
        void setAdapter(FriendListAdapter adapter);

        RxPermissions getRxPermissions();

        void loadLocation(AMapLocationClient mLocationClient);

        void initAdData(List<ADInfo> list);

    }

    interface Model extends IModel {
        /**
         * The token is passed in explicitly rather than looked up inside the Model.
         */
        Observable<FriendListEntity> getFriendList(String token);

        //广告
        Observable<AbsObject<List<ADInfo>>> guanggao(String type);
    }
}
