/*
 * Shows the POIs from an AMap search result in a list and returns the tapped one to the previous
 * screen. loadInfo takes the result's POI list, loadSearchAdapter wraps it in a new adapter handed
 * to the view, and an item click posts that PoiItem over EventBus with the "poi_search_city" tag
 * before closing the view.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.contract.OrderSearchContract;
import com.garmenix.genie.mvp.ui.adapter.MapPoiSearchAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class OrderSearchPresenter extends BasePresenter<OrderSearchContract.Model, OrderSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    public OrderSearchPresenter(OrderSearchContract.Model model, OrderSearchContract.View rootView) {
        super(model, rootView);
    }

    PoiResult poiResult;

    public void loadInfo(PoiResult poiResult) {
        // getPois must not return null here, because the list is stored and bound to the adapter
        // as is.
        this.loadSearchAdapter(poiResult.getPois());
    }

    List<PoiItem> mapDataList ;
    MapPoiSearchAdapter mapSearchAdapter;
    private void loadSearchAdapter(List<PoiItem> data){
        if (this.mapDataList == null) {
            this.mapDataList = new ArrayList<>();
        } else {
            this.mapDataList.clear();
        }
        // The field ends up referring to the caller's list itself, and the click handler reads it
        // through this field.
        this.mapDataList = data;
        // A new adapter is built on every call, using the current activity from AppManager as its
        // context, and handed to the view.
        mapSearchAdapter = new MapPoiSearchAdapter(R.layout.adapter_mapsearch_community, this.mapDataList,mAppManager.getCurrentActivity());
        mRootView.setAdapter(this.mapSearchAdapter);
        this.mapSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index, so it must match the adapter's
                // ordering of the same list.
                EventBus.getDefault().post(mapDataList.get(position),"poi_search_city");//将选中的地点传回上一页面
                mRootView.killMyself();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
