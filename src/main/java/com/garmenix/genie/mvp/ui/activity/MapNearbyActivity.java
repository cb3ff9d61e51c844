/*
 * Shows a map centred on the device's position and lets the user open one of four nearby-place
 * lists. initData asks the presenter to set up, then installs a custom location source on the map.
 * Enabling my-location makes the map call activate, which creates a one-shot, high-accuracy
 * location client. On a successful fix the callback shows the position, stores it as strings in
 * lat and lon, recentres the camera and passes the coordinates to the presenter's findfujin.
 * Category taps start MapNearbyListActivity with the category number and the last stored lat and
 * lon. Map view lifecycle calls are forwarded from the matching activity callbacks, and onPause
 * tears down the location client.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.di.component.DaggerMapNearbyComponent;
import com.garmenix.genie.mvp.contract.MapNearbyContract;
import com.garmenix.genie.mvp.presenter.MapNearbyPresenter;

public class MapNearbyActivity extends ActionBarActivity<MapNearbyPresenter> implements MapNearbyContract.View {
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.tv_nearby_hotel)
    TextView tvNearbyHotel;
    @BindView(R.id.tv_nearby_tourism)
    TextView tvNearbyTourism;
    @BindView(R.id.tv_nearby_food)
    TextView tvNearbyFood;
    @BindView(R.id.tv_nearby_leisure)
    TextView tvNearbyLeisure;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_button)
    TextView commonNodataButton;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;

    /**
     * Taken from mapview in initData; every later map call depends on it being set there.
     */
    private AMap aMap;
    /**
     * Created lazily in activate and set back to null by deactivate and onPause. A non-null value
     * means a location request is live.
     */
    private AMapLocationClient mlocationClient;
    /**
     * Map-supplied callback that draws the position marker. While it is null, incoming fixes are
     * ignored.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Hold String.valueOf of the fix, for example "31.23". Both stay "0" until the first
     * successful fix, and that "0" is what the list screen receives if a category is tapped
     * earlier.
     */
    private String lat = "0", lon = "0";//定位到的位置，传给附近列表


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMapNearbyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map_nearby;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Presenter setup runs before the map is touched.
        mPresenter.initData();
        aMap = mapview.getMap();
        // Starting zoom only. The first successful fix replaces it with zoom 16 centred on the
        // device.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

        /**
         * 设置定位监听
         */
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                // Stored first so the client callback below can report fixes through it.
                mListener = onLocationChangedListener;
                // A client already exists only while an earlier request is live; in that case the
                // request is reused rather than a second one started.
                if (mlocationClient == null) {
                    mlocationClient = new AMapLocationClient(MapNearbyActivity.this);
                    mlocationClient.setLocationListener(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            // Drops a fix that arrives after deactivate or onPause cleared the
                            // listener, and drops a null result.
                            if (mListener != null && aMapLocation != null) {
                                // Error code 0 is the success branch. Any other code is only
                                // logged, leaving lat, lon and the camera unchanged.
                                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                                    mListener.onLocationChanged(aMapLocation);//显示系统图标
                                    LatLng curLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                                    // Kept as text because they are passed on as string intent
                                    // extras.
                                    lat = String.valueOf(aMapLocation.getLatitude());
                                    lon = String.valueOf(aMapLocation.getLongitude());
                                    // 移动地图
                                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng, 16f));
                                    ((MapNearbyPresenter) mPresenter).findfujin(aMap, String.valueOf(aMapLocation.getLatitude()), String.valueOf(aMapLocation.getLongitude()));//定位成功后，添加附近人
                                } else {
                                    String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                                    Log.e("AmapErr", errText);
                                }
                            }
                        }
                    });
                    // With once-location set, the client delivers a single result per
                    // startLocation, so the position is taken one time per activation.
                    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                    //设置只定位一次
                    mLocationOption.setOnceLocation(true);
                    //设置定位模式为高精度模式
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //设置定位参数
                    mlocationClient.setLocationOption(mLocationOption);
                    // Called last, after the listener and options are in place, because results
                    // can only be delivered once it runs.
                    mlocationClient.startLocation();
                }
            }

            @Override
            public void deactivate() {
                // Cleared first so any result still in flight is dropped by the null check in the
                // callback.
                mListener = null;
                if (mlocationClient != null) {
                    mlocationClient.stopLocation();
                    mlocationClient.onDestroy();
                    // Nulled so the next activate builds a fresh client.
                    mlocationClient = null;
                }
            }
        });
        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示放大缩小按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//不显示定位按钮
        // Called after the custom source is installed, so the resulting activate call reaches that
        // source.
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
    }

    @OnClick({R.id.actionbar_back, R.id.tv_nearby_hotel, R.id.tv_nearby_tourism, R.id.tv_nearby_food, R.id.tv_nearby_leisure})
    public void onViewClicked(View view) {
        // Clicks that isCanClick rejects are dropped before any dispatch.
        if (!isCanClick(view))
            return;
        switch (view.getId()) {
            case R.id.actionbar_back:
                killMyself();
                break;
            case R.id.tv_nearby_hotel:
                // "p0" is the category (1 to 4), "p1" and "p2" the located position ("0" before a
                // fix).
                startActivity(new Intent(this, MapNearbyListActivity.class).putExtra("p0", 1).putExtra("p1", lat).putExtra("p2", lon));
                break;
            case R.id.tv_nearby_tourism:
                startActivity(new Intent(this, MapNearbyListActivity.class).putExtra("p0", 2).putExtra("p1", lat).putExtra("p2", lon));
                break;
            case R.id.tv_nearby_food:
                startActivity(new Intent(this, MapNearbyListActivity.class).putExtra("p0", 3).putExtra("p1", lat).putExtra("p2", lon));
                break;
            case R.id.tv_nearby_leisure:
                startActivity(new Intent(this, MapNearbyListActivity.class).putExtra("p0", 4).putExtra("p1", lat).putExtra("p2", lon));
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapview must already be bound when super.onCreate returns, since it is used right
        // afterwards. The map view needs this call before it can draw.
        mapview.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Same teardown as deactivate. The listener and client are dropped on each pause, so no
        // fix is handled while the activity is in the background.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view keep its own state across recreation.
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Null-checked because onPause normally has already released the client.
        if (mlocationClient != null) mlocationClient.onDestroy();
        if (mapview != null) mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setDataAdapter(BaseQuickAdapter adapter) {
        commonRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each call adds one more divider decoration, sized from dp_1 cast to whole pixels and
        // drawn in the theme divider colour.
        commonRecycler.addItemDecoration(new BaseRecyclerDivider(
                false, (int) getResources().getDimension(R.dimen.dp_1), ContextCompat.getColor(this, R.color.colorLineDividerTheme)));
        commonRecycler.setAdapter(adapter);
    }
}
