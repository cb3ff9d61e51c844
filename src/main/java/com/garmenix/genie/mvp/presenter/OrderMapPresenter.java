/*
 * Lets the user pick an order location and area on an AMap map. A one-time location fix centres a
 * marker on the user (or restores a previous choice passed in by Intent). In follow mode the
 * marker then tracks the camera centre. Otherwise a rectangle with two draggable corner markers is
 * drawn around the centre. Most redraws clear the whole map and rebuild the overlays from the
 * stored LatLng fields. chooseOk posts the centre and two corners over EventBus and closes the
 * view. locationSet must run before any drawing method, because they all use the stored aMap.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.contract.OrderMapContract;
import com.garmenix.genie.mvp.model.entity.OrderMapChoose;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class OrderMapPresenter extends BasePresenter<OrderMapContract.Model, OrderMapContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Previous choice read by showOldInfo and reused by chooseOk, so an existing instance is
     * updated in place rather than replaced.
     */
    OrderMapChoose orderMapChoose;
    /**
     * moveCenterLatLng is the chosen centre. The rectangle is fully defined by leftBottomLatLng
     * and rightTopLatLng; the other two corners are derived from them in resetRectangle.
     */
    private LatLng locationLatLng, moveCenterLatLng, leftBottomLatLng, rightTopLatLng, leftTopLatLng, rightBottomLatLng;
    String cityName = "";
    /**
     * locationMarker must be set to null after every aMap.clear(), since clear removes the marker
     * from the map and markerShowMapCenter only adds a new one when the field is null.
     */
    private Marker locationMarker, leftBottomMarker, rightTopMarker;
    /**
     * These titles are how onMarkerDragEnd tells the two corner markers apart.
     */
    private String leftTilte = "leftMarker", rightTilte = "rightMarker";
    private MyLocationStyle myLocationStyle;
    private LocationSource.OnLocationChangedListener mListener;
    private AMap aMap;
    /**
     * True while the centre marker follows the camera; false while a rectangle is shown or a saved
     * choice is restored.
     */
    private boolean markerFollowMoveMap = true;
    /**
     * Latest camera zoom, kept so redraws after a drag or reset don't jump back to a fixed zoom.
     */
    private float zoom;
    //定位初始化
    public AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    @Inject
    public OrderMapPresenter(OrderMapContract.Model model, OrderMapContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 定位
     * @param aMap
     */
    public void locationSet(AMap aMap) {
        // Hides the accuracy circle by making its stroke and fill fully transparent with zero
        // width, leaving only the gps_point icon; the default button is disabled.
        this.myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        myLocationStyle.strokeColor(Color.argb(0,0,0,0));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(Color.argb(0,0,0,0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        this.aMap = aMap;
        // Stores the map for every later drawing call and seeds zoom from the current camera.
        this.zoom = aMap.getCameraPosition().zoom;
    }

    /**
     * 初始化定位
     */
    public void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(mApplication.getApplicationContext());
        // The view receives the configured client in loadLocation, and the location callback is
        // attached there rather than here.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        mRootView.loadLocation(locationClient);
    }

    /**
     * 停止定位
     */
    public void stopLocation(){
        // 停止定位
        if(null != locationClient){
            locationClient.stopLocation();
        }
    }
    /**
     * 开始定位
     */
    public void startLocation(){
        // Once a fix exists, this just recentres the camera at zoom 12 instead of asking the
        // client for a new fix.
        if(this.locationLatLng!=null){
            this.markerShowMapCenter(this.locationLatLng,12f);
        }else{
            if(null != locationClient){
                locationClient.startLocation();
            }
        }

    }
    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否gps优先，只在高精度模式下有效
        mOption.setGpsFirst(true);
        // 设置网络请求超时时间,单位毫秒
        mOption.setHttpTimeOut(30000);
        // 设置定位间隔,单位毫秒,默认为2000ms
        mOption.setInterval(2000);
        // 设置是否返回地址信息（默认返回地址信息）
        mOption.setNeedAddress(true);
        // 设置是否单次定位
        mOption.setOnceLocation(false);
        // 是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(false);
        // 设置网络定位协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        mOption.setSensorEnable(false);
        // 设置是否开启wifi扫描，如果设置为false时同时会停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setWifiScan(true);
        // 设置是否使用缓存定位
        mOption.setLocationCacheEnable(true);
        return mOption;
    }
    /**
     * 定位监听
     */
    public void onLocationChanged(AMapLocation amapLocation) {
        // Ignores fixes that arrive outside the activate/deactivate window, when mListener is
        // null. An error code of 0 marks a successful fix.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                this.locationLatLng = new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());
                this.moveCenterLatLng = this.locationLatLng;
                this.cityName = amapLocation.getCity();
                // Centres on the fix first, then setOldInfo may redraw everything around a saved
                // choice, which overrides this centre.
                this.markerShowMapCenter(this.locationLatLng,12f);
                this.setOldInfo();
                // Continuous updates (every 2000 ms) stop only when both latitude and longitude
                // are above zero. For example, a fix at 31.2, 121.5 stops the client, while a fix
                // with a negative coordinate keeps it running.
                if(amapLocation!=null
                        &&amapLocation.getLatitude()>0
                        &&amapLocation.getLongitude()>0
                        ){
                    // stop location
                    stopLocation();
                }
            } else {
                // On failure nothing is stored, and only the error code and text are logged.
                String errText = "定位失败," + amapLocation.getErrorCode()+ ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr",errText);
            }
        }
    }

    /**
     * Creates the centre marker on first use and moves it afterwards, then animates the camera to
     * the point at the given zoom.
     */
    public void markerShowMapCenter(LatLng showLatLng,float zoom) {
        if(this.locationMarker==null){
            this.locationMarker = this.aMap.addMarker(new MarkerOptions().position(showLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.order_map_center)));
        }else{
            this.locationMarker.setPosition(showLatLng);
        }
        this.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(showLatLng, zoom));
    }

    /**
     * Called when the map activates its location source; the listener must be set before fixes
     * arrive, or onLocationChanged drops them.
     */
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        this.mListener = onLocationChangedListener;
        //启动定位
        this.initLocation();
    }

    /**
     * Clearing mListener makes any late callback a no-op, and the destroyed client is nulled so
     * stopLocation and startLocation skip it.
     */
    public void deactivate(){
        this.mListener = null;
        if(this.locationClient != null){
            this.locationClient.stopLocation();
            this.locationClient.onDestroy();
        }
        this.locationClient = null;
    }

    public void onCameraChange(CameraPosition cameraPosition) {
        // Only tracks zoom here; the marker is moved once the camera settles, in
        // onCameraChangeFinish.
        if(this.zoom!=cameraPosition.zoom){
            this.zoom = cameraPosition.zoom;
        }
    }

    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if(this.markerFollowMoveMap){
            //如果是跟随地图移动
            if(this.moveCenterLatLng!=cameraPosition.target){
                //如果改变位置
                this.moveCenterLatLng = cameraPosition.target;
                this.zoom = cameraPosition.zoom;
                this.markerShowMapCenter(this.moveCenterLatLng,cameraPosition.zoom);
            }
        }
    }

    /**
     * Clears the map and computes both corners from the current centre through
     * StringUtils.getLatlng. It then redraws the rectangle and the centre marker at zoom 12.
     * moveCenterLatLng must already be set, by a fix, a camera move or a restore.
     */
    public void showRectangle(boolean isShow){
        this.aMap.clear();
        this.locationMarker = null;
        this.markerFollowMoveMap = isShow;
        this.mRootView.showPoint(this.markerFollowMoveMap);
        this.leftBottomLatLng = StringUtils.getLatlng(2, this.moveCenterLatLng, Double.valueOf(-135));//左下角坐标
        this.rightTopLatLng = StringUtils.getLatlng(3, this.moveCenterLatLng, Double.valueOf(45));//右上角坐标
        this.resetRectangle(this.leftBottomLatLng,this.rightTopLatLng);
        this.markerShowMapCenter(this.moveCenterLatLng,12f);
    }

    private void resetRectangle(LatLng leftBottomLatLngTemp,LatLng rightTopLatLngTemp){
        // The missing corners take one coordinate from each known corner. For example, leftBottom
        // (30.0, 120.0) and rightTop (30.1, 120.1) give leftTop (30.1, 120.0) and rightBottom
        // (30.0, 120.1).
        this.leftTopLatLng = new LatLng(rightTopLatLngTemp.latitude,leftBottomLatLngTemp.longitude);
        this.rightBottomLatLng = new LatLng(leftBottomLatLngTemp.latitude,rightTopLatLngTemp.longitude);
        // Points are added in order around the edge (bottom-left, top-left, top-right,
        // bottom-right), so the polygon outline does not cross itself.
        List<LatLng> listData = new ArrayList<LatLng>();
        listData.add(leftBottomLatLngTemp);
        listData.add(leftTopLatLng);
        listData.add(rightTopLatLngTemp);
        listData.add(rightBottomLatLng);
        PolygonOptions polygonOptions = new PolygonOptions().addAll(listData)
                .fillColor(ContextCompat.getColor(mApplication, R.color.orderMapBg))
                .strokeColor(ContextCompat.getColor(mApplication, R.color.orderMapStroke))
                .strokeWidth(4); // 多边形的边框
        this.aMap.addPolygon(polygonOptions);
        // Only these two corners get draggable markers; their titles identify them after a drag.
        this.leftBottomMarker = this.aMap.addMarker(
                new MarkerOptions().position(leftBottomLatLngTemp)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.order_move_marker))
                        .title(this.leftTilte)
                        .draggable(true)
                        .infoWindowEnable(false)
                        .visible(true));
        this.rightTopMarker = this.aMap.addMarker(
                new MarkerOptions().position(rightTopLatLngTemp)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.order_move_marker))
                        .title(this.rightTilte)
                        .draggable(true)
                        .infoWindowEnable(false)
                        .visible(true));
    }

    public void onMarkerDragEnd(Marker marker) {
        //拖动区域范围四个点
        this.aMap.clear();
        this.locationMarker = null;
        // Any marker whose title isn't the left one is treated as the top-right corner.
        if(marker.getTitle().equals(this.leftBottomMarker.getTitle())){
            this.leftBottomLatLng = marker.getPosition();
        }else{
            this.rightTopLatLng = marker.getPosition();
        }
        this.markerShowMapCenter(this.moveCenterLatLng,this.zoom);
        this.resetRectangle(this.leftBottomLatLng,this.rightTopLatLng);
    }

    /**
     * Returns to follow mode with only the centre marker, dropping the rectangle overlay but
     * keeping the stored corner values.
     */
    public void resetPoint() {
        this.aMap.clear();
        this.locationMarker = null;
        this.markerFollowMoveMap = true;
        this.mRootView.showPoint(this.markerFollowMoveMap);
        this.markerShowMapCenter(this.moveCenterLatLng,this.zoom);
    }

    public void chooseOk() {
        //通过eventBus 将标志点 和左下角 、右上角点传给上一页面
        if(this.orderMapChoose==null){
            // When no rectangle was ever drawn or restored, the corner fields are still null and
            // are sent as such.
            this.orderMapChoose = new OrderMapChoose(this.moveCenterLatLng,this.leftBottomLatLng,this.rightTopLatLng);
        }else{
            this.orderMapChoose.centerLatLng = this.moveCenterLatLng;
            this.orderMapChoose.leftBottomLatLng = this.leftBottomLatLng;
            this.orderMapChoose.rightTopLatLng = this.rightTopLatLng;
        }
        // Subscribers listen on the "order_map_point" tag; the view closes right after posting.
        EventBus.getDefault().post(this.orderMapChoose,"order_map_point");
        mRootView.killMyself();
    }

    public void showOldInfo(Intent intent) {
        // Only stores the choice; it is drawn by setOldInfo on the next successful location fix.
        this.orderMapChoose = intent.getParcelableExtra("orderMapChoose");
    }

    private void setOldInfo() {
        // Restores a saved choice: centre and corners are copied back, follow mode is turned off
        // and the rectangle is redrawn at the current zoom.
        if(this.orderMapChoose!=null){
            this.aMap.clear();
            this.locationMarker = null;
            this.moveCenterLatLng = this.orderMapChoose.centerLatLng;
            this.leftBottomLatLng = this.orderMapChoose.leftBottomLatLng;
            this.rightTopLatLng = this.orderMapChoose.rightTopLatLng;
            this.markerFollowMoveMap = false;
            this.mRootView.showPoint(this.markerFollowMoveMap);
            this.resetRectangle(this.leftBottomLatLng,this.rightTopLatLng);
            this.markerShowMapCenter(this.moveCenterLatLng,this.zoom);
        }
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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
