/*
 * Lets the user pick a location and a rectangular area on an AMap map, then confirm the choice.
 * The activity drives the MapView lifecycle and passes every map event straight to the presenter:
 * location updates, camera moves, marker drag ends, and location-source activation. The presenter
 * calls back through loadLocation and showPoint. City search results arrive over EventBus with the
 * tag poi_search_city, so the register call in onCreate must be matched by unregister in
 * onDestroy. The bottom controls switch between a lone point-select button and the reset,
 * description and confirm group.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerOrderMapComponent;
import com.garmenix.genie.mvp.contract.OrderMapContract;
import com.garmenix.genie.mvp.presenter.OrderMapPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderMapActivity extends ActionBarActivity<OrderMapPresenter> implements OrderMapContract.View, LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMarkerDragListener {
    /**
     * Created once in initMap from the MapView; null before that.
     */
    AMap aMap;
    @BindView(R.id.order_title_description)
    TextView orderTitleDescription;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.order_description)
    LinearLayout orderDescription;
    @BindView(R.id.order_reset)
    TextView orderReset;
    @BindView(R.id.order_ok)
    TextView orderOk;
    @BindView(R.id.order_point)
    TextView orderPoint;
    @BindView(R.id.location_bt)
    ImageView locationBt;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderMapComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts with the place-name label hidden until a name is known.
        showUnitInfo("");
        // initMap runs first so the presenter already has the map from locationSet when
        // showOldInfo reads the intent.
        initMap();
        mPresenter.showOldInfo(getIntent());
    }

    /**
     * Receives the place chosen on the search screen. An empty title leaves the label as it was,
     * but the map still recentres on the place's point.
     */
    @Subscriber(tag = "poi_search_city")
    public void getChooseCity(PoiItem poiItem) {
        if (!TextUtils.isEmpty(poiItem.getTitle())) {
            showUnitInfo(poiItem.getTitle());
        }

        LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        // Zoom 15 is closer than the starting level of 12 set in initMap.
        mPresenter.markerShowMapCenter(latLng, 15);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        EventBus.getDefault().register(this);
        // The MapView needs onCreate, onResume, onPause, onSaveInstanceState and onDestroy in step
        // with the activity, and the overrides below pass each one on.
        mapview.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check lets teardown continue if the view was never bound.
        if (mapview != null) {
            mapview.onDestroy();
        }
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

    @OnClick({R.id.location_bt, R.id.map_search, R.id.pmap_back, R.id.order_reset, R.id.order_point, R.id.order_ok})
    public void onViewClicked(View view) {
        if (!isCanClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.location_bt://定位
                mPresenter.startLocation();
                break;

            case R.id.map_search://地图搜索
                // Passes the presenter's current city name so the search screen can scope its
                // query.
                startActivity(new Intent(this, OrderSearchActivity.class).putExtra("cityName", mPresenter.getCityName()));
                break;
            case R.id.order_point://选点 选择按钮
                mPresenter.showRectangle(false);
                break;
            case R.id.order_reset://重置 矩形设置
                mPresenter.resetPoint();
                break;
            case R.id.pmap_back://退出
                // Closes the screen without confirming any selection.
                killMyself();
                break;
            case R.id.order_ok://确定矩形
                mPresenter.chooseOk();
                break;
            default:
        }
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // The null check makes initMap run its setup only once, so listeners are not registered
        // twice.
        if (aMap == null) {
            aMap = mapview.getMap();
            // 设置定位监听
            aMap.setLocationSource(this);

            aMap.getUiSettings().setZoomPosition(1);
            // Rotation and tilt are disabled, which keeps the map north-up and flat while an area
            // is chosen.
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            aMap.getUiSettings().setTiltGesturesEnabled(false);

            // Starting zoom level 12; a search result later zooms to 15.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));

            // The activity registers itself for camera and drag events, and each one is passed to
            // the presenter.
            aMap.setOnCameraChangeListener(this);
            aMap.setOnMarkerDragListener(this);

            // Hands the configured map to the presenter; later presenter calls rely on it.
            mPresenter.locationSet(aMap);
        }
    }

    /**
     * Called by the presenter with its location client. Registering this activity as listener
     * routes fixes back through onLocationChanged to the presenter.
     */
    @Override
    public void loadLocation(AMapLocationClient mLocationClient) {
        mLocationClient.setLocationListener(this);
        // 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void showPoint(boolean isShowPoint) {
        if (isShowPoint) {
            orderPoint.setVisibility(View.VISIBLE);
            orderReset.setVisibility(View.GONE);
            orderDescription.setVisibility(View.GONE);
            orderOk.setVisibility(View.GONE);
        } else {
            orderPoint.setVisibility(View.GONE);
            orderReset.setVisibility(View.VISIBLE);
            orderDescription.setVisibility(View.VISIBLE);
            orderOk.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        mPresenter.onLocationChanged(amapLocation);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        mPresenter.onCameraChange(cameraPosition);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        mPresenter.onCameraChangeFinish(cameraPosition);
    }

    /**
     * Drag start and intermediate positions are ignored; only the final marker position reaches
     * the presenter.
     */
    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        mPresenter.onMarkerDragEnd(marker);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mPresenter.activate(listener);
    }

    @Override
    public void deactivate() {
        mPresenter.deactivate();
    }

    /**
     * A null or empty name hides the label instead of showing blank text.
     */
    public void showUnitInfo(String poiName) {
        if (!TextUtils.isEmpty(poiName)) {
            orderTitleDescription.setText(poiName);
            orderTitleDescription.setVisibility(View.VISIBLE);
        } else {
            orderTitleDescription.setVisibility(View.GONE);
        }
    }
}
