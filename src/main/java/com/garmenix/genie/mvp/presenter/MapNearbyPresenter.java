/*
 * Shows nearby activities both as a list and as numbered markers on an AMap map. initData must run
 * before findfujin, because the request's success handler fills the adapter that initData creates.
 * findfujin clears the map, loads the activities for the given coordinates, and adds one marker
 * per item whose coordinates parse. Tapping a list row or one of its child views opens
 * FindLifeActivity with the item's imgurl in the "p0" extra.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.MapUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.MapNearbyContract;
import com.garmenix.genie.mvp.model.entity.NearbyActionInfo;
import com.garmenix.genie.mvp.ui.activity.FindLifeActivity;
import com.garmenix.genie.mvp.ui.adapter.NearbyActionAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MapNearbyPresenter extends BasePresenter<MapNearbyContract.Model, MapNearbyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * The map from the latest findfujin call, kept so that markers go onto the map that was just
     * cleared.
     */
    private AMap aMap;

    private NearbyActionAdapter nearbyActionAdapter;

    public void initData() {
        nearbyActionAdapter = new NearbyActionAdapter();
        nearbyActionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NearbyActionInfo item = nearbyActionAdapter.getItem(position);
                Intent intent = new Intent(mApplication, FindLifeActivity.class);
                intent.putExtra("p0", item.imgurl);
                mRootView.launchActivity(intent);
            }
        });

        nearbyActionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NearbyActionInfo item = nearbyActionAdapter.getItem(position);
                Intent intent = new Intent(mApplication, FindLifeActivity.class);
                intent.putExtra("p0", item.imgurl);
                mRootView.launchActivity(intent);
            }
        });

        mRootView.setDataAdapter(nearbyActionAdapter);
    }

    public void findfujin(AMap aMap, String lat, String lon) {
        this.aMap = aMap;
        // Old markers are removed before the request, so the map stays empty while loading and
        // after a failed request.
        this.aMap.clear();
        mModel.findfujin(KmCodeUtils.getLoginEntity().getToken(), lat, lon)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<List<NearbyActionInfo>>(mErrorHandler) {
                               @Override
                               public void onSuccess(List<NearbyActionInfo> data) {
                                   nearbyActionAdapter.setNewData(data);

                                   if (data != null && data.size() > 0) {
                                       for (int i = 0; i < data.size(); i++) {
                                           NearbyActionInfo item = data.get(i);
                                           // An item without coordinates stays in the list but
                                           // gets no marker. Its index is still used up, so marker
                                           // labels match list positions. Example: when item 1
                                           // lacks coordinates, the markers read "0" and "2".
                                           if (TextUtils.isEmpty(item.lan) || TextUtils.isEmpty(item.lon))
                                               continue;

                                           // Double.valueOf throws on text that is not a number,
                                           // and the catch then skips that item's marker without
                                           // stopping the loop.
                                           try {
                                               double pamp_lat = Double.valueOf(item.lan);
                                               double pamp_lot = Double.valueOf(item.lon);
                                               // 标记上显示序号
                                               String showName = String.valueOf(i);
                                               // The color and drawable resource ids, the text size
                                               // and the label are passed to MapUtils, which builds
                                               // the marker's icon from them.
                                               int textColor = R.color.map_text;
                                               int textSize = 12;
                                               int bgColor = R.drawable.pamp_default_bg;
                                               MarkerOptions markerOptions = new MarkerOptions();
                                               // Anchoring at 0.5, 0.5 centres the icon on the
                                               // coordinate instead of placing its corner there.
                                               markerOptions
                                                       .anchor(0.5f, 0.5f)
                                                       .icon(MapUtils.getBitmapDesFromPadding(mApplication, showName, bgColor, textColor, textSize))//加载自定义图标
                                                       .position(new LatLng(pamp_lat, pamp_lot))//添加坐标点位
                                                       .title("...");
                                               aMap.addMarker(markerOptions);
                                           } catch (Exception e) {

                                           }
                                       }
                                   }
                               }

                               @Override
                               public void onError(String message) {
                                   ArmsUtils.makeText(mApplication, message);
                               }
                           }
                );
    }

    @Inject
    public MapNearbyPresenter(MapNearbyContract.Model model, MapNearbyContract.View rootView) {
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
