/*
 * Shows a centre point and a rectangular area, passed in as intent extras, on a read-only AMap
 * map. initData starts the MapView, sets the title and builds the map once. Building the map
 * parses the centerPoint and mapScope extras, places a marker and draws a filled polygon. The
 * MapView lifecycle calls are passed on from the activity's own overrides. A presenter is
 * injected, but no presenter method is called here.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.di.component.DaggerOrderMapRangeComponent;
import com.garmenix.genie.mvp.contract.OrderMapRangeContract;
import com.garmenix.genie.mvp.presenter.OrderMapRangePresenter;

import java.util.ArrayList;
import java.util.List;

public class OrderMapRangeActivity extends BaseTitleBarActivity<OrderMapRangePresenter> implements OrderMapRangeContract.View {
    @BindView(R.id.mapview)
    MapView mapview;
    /**
     * Null until initMap fetches it from the MapView.
     */
    AMap aMap;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderMapRangeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_map_range;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The MapView gets its onCreate here, before initMap asks it for the map.
        mapview.onCreate(savedInstanceState);

        setTitle("制作范围");

        initMap();
    }

    //初始化AMap对象
    private void initMap() {
        // The null check keeps the setup and drawing from running twice.
        if (aMap == null) {
            aMap = mapview.getMap();
            aMap.getUiSettings().setZoomPosition(1);
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            aMap.getUiSettings().setTiltGesturesEnabled(false);
            // Starts at zoom 12; a valid centre point then animates to the same zoom at that spot.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            showRecTangle();
        }
    }

    /**
     * 传递过来的点位信息，展示
     */
    public void showRecTangle() {
        // Both extras are optional; a missing or empty one skips its drawing step.
        String centerPoint = getIntent().getStringExtra("centerPoint");
        String mapScope = getIntent().getStringExtra("mapScope");

        if (!TextUtils.isEmpty(centerPoint)) {
            // The first part is the latitude and the second the longitude, matching LatLng's
            // argument order. Fewer than two parts skips the marker, and a non-numeric part makes
            // parseDouble throw NumberFormatException.
            List<String> splitList = StringUtils.getSplit(centerPoint);
            if (splitList != null && splitList.size() > 1) {
                LatLng latLng = new LatLng(Double.parseDouble(splitList.get(0)), Double.parseDouble(splitList.get(1)));
                markerShowMapCenter(latLng, 12);
            }
        }

        if (!TextUtils.isEmpty(mapScope)) {
            // mapScope is split into two corner strings, and each corner is split the same way as
            // centerPoint. The first corner is taken as bottom-left and the second as top-right;
            // any parts past two are ignored.
            List<String> splitListMap = StringUtils.getSplitFh(mapScope);
            if (splitListMap != null && splitListMap.size() > 1) {

                List<String> leftTemp = StringUtils.getSplit(splitListMap.get(0));
                List<String> rightTemp = StringUtils.getSplit(splitListMap.get(1));
                if (leftTemp != null && leftTemp.size() > 1 && rightTemp != null && rightTemp.size() > 1) {
                    LatLng leftBottomLatLngTemp = new LatLng(Double.parseDouble(leftTemp.get(0)), Double.parseDouble(leftTemp.get(1)));
                    LatLng rightTopLatLngTemp = new LatLng(Double.parseDouble(rightTemp.get(0)), Double.parseDouble(rightTemp.get(1)));
                    resetRectangle(leftBottomLatLngTemp, rightTopLatLngTemp);
                }
            }
        }
    }

    /**
     * 在中心点添加标记并移动地图镜头
     */
    private void markerShowMapCenter(LatLng showLatLng, float mapRatio) {
        // Each call adds a new marker; earlier ones are not removed.
        aMap.addMarker(new MarkerOptions()
                .position(showLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.order_map_center)));
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(showLatLng, mapRatio);
        aMap.animateCamera(update);
    }

    /**
     * 在地图上画矩形区域
     */
    private void resetRectangle(LatLng leftBottomLatLngTemp, LatLng rightTopLatLngTemp) {
        // The other two corners come from mixing coordinates: top-left takes the top-right
        // latitude and the bottom-left longitude. For example, bottom-left (30.0, 120.0) and
        // top-right (30.1, 120.2) give top-left (30.1, 120.0) and bottom-right (30.0, 120.2).
        LatLng leftTopLatLng = new LatLng(rightTopLatLngTemp.latitude, leftBottomLatLngTemp.longitude);
        LatLng rightBottomLatLng = new LatLng(leftBottomLatLngTemp.latitude, rightTopLatLngTemp.longitude);

        // Corners are added in order around the edge, so the polygon outlines a rectangle rather
        // than a crossed bow-tie shape.
        List<LatLng> listData = new ArrayList<>();
        listData.add(leftBottomLatLngTemp);
        listData.add(leftTopLatLng);
        listData.add(rightTopLatLngTemp);
        listData.add(rightBottomLatLng);

        aMap.addPolygon(new PolygonOptions()
                .addAll(listData)
                .fillColor(ContextCompat.getColor(this, R.color.orderMapBg))
                .strokeColor(ContextCompat.getColor(this, R.color.orderMapStroke))
                .strokeWidth(4));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets teardown continue if the view was never bound.
        if (mapview != null) {
            mapview.onDestroy();
        }
    }
}
