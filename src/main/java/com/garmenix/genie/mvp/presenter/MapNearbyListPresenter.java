/*
 * Lists nearby businesses of one type around a position read from the view, and opens
 * MapSalesActivity for the one tapped. initData reads the type and coordinates once, wires the
 * adapter and loads the first page through typelist. Tapping a row or a child view of a row passes
 * the item's content as JSON in the "p0" extra.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.MapNearbyListContract;
import com.garmenix.genie.mvp.model.entity.NearbyInfo;
import com.garmenix.genie.mvp.model.entity.NearbySalesInfo;
import com.garmenix.genie.mvp.ui.activity.MapSalesActivity;
import com.garmenix.genie.mvp.ui.adapter.NearbyAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MapNearbyListPresenter extends BasePresenter<MapNearbyListContract.Model, MapNearbyListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    private NearbyAdapter nearbyBusinessAdapter;
    private int type;
    /**
     * Captured from the view in initData. typelist sends these stored values, so it needs initData
     * to have run first, and later changes in the view are not picked up.
     */
    private String typeString;
    private String lat;
    private String lon;

    public void initData() {
        type = mRootView.getViewType();
        typeString = mRootView.getViewTypeString();
        lat = mRootView.getLat();
        lon = mRootView.getLon();

        nearbyBusinessAdapter = new NearbyAdapter(mApplication);
        nearbyBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NearbyInfo item = nearbyBusinessAdapter.getItem(position);
                // The item's content is a JSON string. It is parsed into NearbySalesInfo and
                // serialized again, so the extra carries only the fields NearbySalesInfo maps.
                NearbySalesInfo salesinfo = JSON.parseObject(item.content, NearbySalesInfo.class);

                Intent intent = new Intent(mApplication, MapSalesActivity.class);
                intent.putExtra("p0", JSON.toJSONString(salesinfo));
                mRootView.launchActivity(intent);
            }
        });

        // A click on a child view of a row opens the same screen, with the same extra, as a click
        // on the row.
        nearbyBusinessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NearbyInfo item = nearbyBusinessAdapter.getItem(position);
                NearbySalesInfo salesinfo = JSON.parseObject(item.content, NearbySalesInfo.class);

                Intent intent = new Intent(mApplication, MapSalesActivity.class);
                intent.putExtra("p0", JSON.toJSONString(salesinfo));
                mRootView.launchActivity(intent);
            }
        });

        mRootView.setDataAdapter(nearbyBusinessAdapter);

        typelist();
    }

    /**
     * Public so the view can reload the list. It uses the login token and the stored type string
     * and coordinates.
     */
    public void typelist() {
        mModel.findfujinsj(KmCodeUtils.getLoginEntity().getToken(), typeString, lat, lon)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<List<NearbyInfo>>(mErrorHandler) {
                               @Override
                               public void onSuccess(List<NearbyInfo> data) {
                                   nearbyBusinessAdapter.setNewData(data);
                               }

                               @Override
                               public void onError(String message) {
                                   // On failure the list is emptied, since BaseQuickAdapter turns
                                   // null into an empty list, so no stale results stay on screen
                                   // next to the error message.
                                   nearbyBusinessAdapter.setNewData(null);
                                   ArmsUtils.makeText(mApplication, message);
                               }
                           }
                );
    }

    @Inject
    public MapNearbyListPresenter(MapNearbyListContract.Model model, MapNearbyListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
