/*
 * Drives a map home screen: once locationSet receives the map, it wires the nearby-list adapter
 * and asks for an ad. After that, each finished camera move clears the map and, at zoom 18 or
 * more, fetches the points in the visible rectangle and draws them as text markers. The shared
 * clickMarker field tracks the selection, so marker clicks swap the highlighted icon between the
 * old and new marker. Its info window asks for counters to fill in, and tapping the window loads
 * nearby entries into a bottom sheet. A generation counter, raised on each map clear, drops point
 * replies that arrive after a later clear.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.MapUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.HomeContract;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.model.entity.NearbyActionInfo;
import com.garmenix.genie.mvp.model.entity.NearbyInfo;
import com.garmenix.genie.mvp.model.entity.NearbySalesInfo;
import com.garmenix.genie.mvp.ui.activity.FindLifeActivity;
import com.garmenix.genie.mvp.ui.activity.MapSalesActivity;
import com.garmenix.genie.mvp.ui.adapter.AutoEditTextAdapter;
import com.garmenix.genie.mvp.ui.adapter.NearbyAdapter;
import com.garmenix.genie.mvp.ui.dialog.HomeAdDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.lorsanex.footstone.log.Logger;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set by locationSet; the camera, click and point-drawing methods below dereference it, so
     * locationSet must run before any of them.
     */
    private AMap aMap;
    /**
     * Last seen zoom level; onCameraChange compares it with the new position to tell a zoom from a
     * pure pan.
     */
    private float zoom; //放大倍数
    /**
     * Raised on each aMap.clear() in onCameraChangeFinish. getMapIndex captures it when sending
     * and ignores the reply if it has changed. Example: a request goes out at 3, the user pans so
     * it becomes 4, and the reply for 3 is dropped instead of drawing markers for an old viewport.
     */
    private int mapIndexGeneration; //地图清除次数
    /**
     * Filled in step with allPoints by getMapIndex and emptied on every finished camera move.
     */
    private List<Marker> allMarker = new ArrayList<>(); //当前屏幕所有显示点
    private List<ClusterItem> allPoints; //当前屏幕所有显示点
    /**
     * Result of the last non-empty search; its indices line up with the autocomplete entries built
     * from it, which onAutoItemClick relies on.
     */
    private List<ClusterItem> searchPoints;
    /**
     * Lets the first finished camera move pass without a point request.
     */
    private boolean isFirstGet = true;
    private List<Tip> autoTips;
    /**
     * Current selection, shared by the click handlers, the info window callbacks and the redraw
     * after a refresh; set to null on any zoom change.
     */
    private Marker clickMarker; //选取的点
    private NearbyAdapter nearbyAdapter;
    /**
     * Last inflated info window; buildertype writes its counters into this view when the reply
     * arrives.
     */
    private View clickShowView;//选取点的实例
    /**
     * Suffixes appended to building and unit numbers in marker labels; both are empty here, so a
     * label is the bare number.
     */
    private String buildStr = "";
    private String unitStr ="";

    /**
     * 位置监听准备
     */
    public void locationSet(AMap aMap){
        this.aMap  =aMap;

        zoom = aMap.getCameraPosition().zoom;

        // Created once here and reused; buildfind later replaces its data.
        nearbyAdapter = new NearbyAdapter(mApplication);

        nearbyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NearbyInfo  nearbyInfo = nearbyAdapter.getItem(position);
                // Type 1 opens FindLifeActivity with the image url. Any other type is parsed as
                // sales info, turned back into a JSON string and passed as "p0" to
                // MapSalesActivity.
                if(nearbyInfo.getItemType()==1){
                    NearbyActionInfo nearbyActionInfo = JSON.parseObject(nearbyInfo.content,NearbyActionInfo.class);
                    Intent intent = new Intent(mApplication, FindLifeActivity.class);
                    intent.putExtra("p0",nearbyActionInfo.imgurl);
                    mRootView.launchActivity(intent);
                }else{
                    NearbySalesInfo nearbyInfo2 = JSON.parseObject(nearbyInfo.content,NearbySalesInfo.class);
                    Intent intent= new Intent(mApplication, MapSalesActivity.class);
                    intent.putExtra("p0", JSON.toJSONString(nearbyInfo2));
                    mRootView.launchActivity(intent);
                }

            }
        });

        // Child-view clicks are routed exactly like whole-row clicks.
        nearbyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NearbyInfo  nearbyInfo = nearbyAdapter.getItem(position);
                if(nearbyInfo.getItemType()==1){
                    NearbyActionInfo nearbyActionInfo = JSON.parseObject(nearbyInfo.content,NearbyActionInfo.class);
                    Intent intent = new Intent(mApplication, FindLifeActivity.class);
                    intent.putExtra("p0",nearbyActionInfo.imgurl);
                    mRootView.launchActivity(intent);
                }else{
                    NearbySalesInfo nearbyInfo2 = JSON.parseObject(nearbyInfo.content , NearbySalesInfo.class);
                    Intent intent= new Intent(mApplication, MapSalesActivity.class);
                    intent.putExtra("p0", JSON.toJSONString(nearbyInfo2));
                    mRootView.launchActivity(intent);
                }
            }
        });

        mRootView.setDataAdapter(nearbyAdapter);
        // The ad is requested as soon as the map is ready.
        getAdInfo();

    }

    /**
     * 位置改变中
     */
    public void onCameraChange(CameraPosition cameraPosition){
        // Exact float comparison. A pure pan keeps clickMarker, so getMapIndex can highlight the
        // point at the same coordinates again after the redraw. A zoom change forgets the
        // selection.
        if(zoom!= cameraPosition.zoom) {
            clickMarker= null;
            zoom = cameraPosition.zoom;
        }
    }

    /**
     * 位置改变 已改变
     */
    public void onCameraChangeFinish(CameraPosition cameraPosition){
        if(clickMarker !=null){
            Logger.e("Lorsanex 检索 onCameraChangeFinish:"+clickMarker.isInfoWindowShown());
        }
        // Clearing removes every marker, the selected one included. Raising the counter right
        // after invalidates any getMapIndex reply still in flight.
        aMap.clear();
        mapIndexGeneration++;
        //当前可视范围
        LatLngBounds visibleBounds = aMap.getProjection().getVisibleRegion().latLngBounds;

        // Both lists are emptied rather than replaced, because a pending reply for the current
        // generation still adds to them.
        if(allMarker ==null){
            allMarker = new ArrayList<>();
        }else {
            allMarker.clear();
        }
        if (allPoints == null) {
            allPoints = new ArrayList<>();
        }else {
            allPoints.clear();
        }
        if(clickMarker !=null){
            Logger.e("Lorsanex 检索 onCameraChangeFinish:"+clickMarker.isInfoWindowShown());
        }
        // A selection survives only while its position is inside the visible bounds; otherwise its
        // window is hidden, it is removed and it is forgotten.
        if(clickMarker !=null && !visibleBounds.contains(clickMarker.getPosition())) {
            clickMarker.hideInfoWindow();
            clickMarker.remove();
            clickMarker=null;
        }

        // The first finished camera event after construction only clears the flag and requests
        // nothing.
        if (isFirstGet) {
            isFirstGet = false;
        } else {
            // Points are requested only at zoom 18 or more; below that the map stays empty after
            // the clear. Arguments go southwest longitude, latitude, then northeast longitude,
            // latitude.
            if (aMap.getCameraPosition().zoom >= 18) {
                LatLng northeast = visibleBounds.northeast;
                LatLng southwest = visibleBounds.southwest;
                getMapIndex(false,southwest.longitude,
                        southwest.latitude,
                        northeast.longitude,
                        northeast.latitude);
            }
        }
    }

    public void onMapClick(LatLng latLng){
        // Resets the selected marker to its plain icon and hides its window, but keeps clickMarker
        // set.
        drawMarker(clickMarker, false, false);
    }

    /**
     * 绘制点
     * @param marker
     * @param isChoose   点击选CHOSE
     * @param isShow    是否显示信息窗口
     */
    public  void drawMarker( Marker marker,boolean isChoose,boolean isShow ){
            // Returns at once on null, so callers can pass clickMarker when nothing is selected.
            if (marker == null)
                return;
           if(isShow){
               marker.showInfoWindow();
           }else{
               marker.hideInfoWindow();
           }
            // The icon is redrawn only for markers that carry a ClusterItem, which getMapIndex
            // attaches.
            if (marker.getObject() != null) {
                ClusterItem clusterItem = (ClusterItem) marker.getObject();
                marker.setIcon(getBitmapDescriptor(clusterItem, isChoose));
            }
    }

    /**
     * 获取图标
     * @param clusterItem   点击ITEM
     * @param isChoose 是否选中
     * @return
     */
    public BitmapDescriptor getBitmapDescriptor(ClusterItem clusterItem, boolean isChoose) {
        String showName;
        // The label is the unit number when present, otherwise the building number. Example: unit
        // "2", building "5" gives "2"; an empty unit and building "5" gives "5".
        if (TextUtils.isEmpty(clusterItem.unitnum)) {
            showName = clusterItem.buildnum + buildStr;
        } else {
            showName = clusterItem.unitnum + unitStr;
        }
        BitmapDescriptor bit;
        int backImg = R.drawable.pamp_default_bg;
        int textSize;
        int textcolor;
        // Selected markers get the highlight background, size 14 and the selected colour. Others
        // keep the default background: building labels use size 13 with map_text1, unit labels
        // size 12 with map_text.
        if (isChoose) {
            backImg = R.drawable.pmap_choos_bg;
            textSize = 14;
            textcolor = R.color.map_text_sed;
        } else {
            textcolor = TextUtils.isEmpty(clusterItem.unitnum) ? R.color.map_text1 : R.color.map_text;
            textSize = TextUtils.isEmpty(clusterItem.unitnum) ? 13 : 12;
        }
        bit = MapUtils.getBitmapDesFromPadding(mApplication, showName, backImg, textcolor, textSize);
        return bit;
    }

    /**
     * 点击点
     * @param marker
     * @return
     */
    public boolean onMarkerClick(Marker marker ){
        // A second click on the selected marker whose window is open changes nothing.
        if( clickMarker != null && clickMarker.equals(marker) && clickMarker.isInfoWindowShown()){
            return true;
        }
        // The old selection is reset before the new one is highlighted. When the same marker is
        // clicked with its window closed, it is reset and then highlighted and shown again.
        drawMarker(clickMarker,false,false);
        drawMarker( marker,true,true );
        clickMarker = marker;
        return true;
    }

    /**
     * 点击点示范实例
     * @param marker
     * @return
     */
    public View getInfoWindow(Marker marker){
        // Relies on getMapIndex having attached a ClusterItem to every marker it adds.
        final ClusterItem clusterItem = (ClusterItem) marker.getObject();
        // Kept in a field so the buildertype reply can fill the counters; each call replaces the
        // previous view.
        clickShowView = LayoutInflater.from(mApplication).inflate(R.layout.popwindow_map_address,null);
        TextView tv_address_title = (TextView)clickShowView.findViewById(R.id.tv_address_title);
        TextView tv_address_desc = (TextView)clickShowView.findViewById(R.id.tv_address_desc);
        tv_address_title.setText(clusterItem.blockname);
        // Example: address "X", building "5", unit "2" gives "X 5栋2单元"; an empty building or unit
        // part is left out.
        String desc = clusterItem.address + " "
                + (TextUtils.isEmpty(clusterItem.buildnum) ? "" : (clusterItem.buildnum + "栋"))
                + (TextUtils.isEmpty(clusterItem.unitnum) ? "" : (clusterItem.unitnum + "单元"));

        tv_address_desc.setText(desc);
        // Tapping the window resets the selected marker and loads the nearby list for this item's
        // estate.
        clickShowView.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 //点击小窗口跳转
                                                 drawMarker(clickMarker, false, false);
                                                 buildfind(clusterItem);
                                             }
                                         }
        );
         // The counter request starts each time a window is built, so the window first shows the
         // counters as inflated.
         buildertype(clusterItem.estateid);

        return clickShowView;
    }

    /**
     * 首页获取广告
     */
    public void getAdInfo(){
        // Only the first ad of a non-empty list is shown, on whatever activity is current when the
        // reply arrives.
        mModel.guanggao(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<ADInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<ADInfo> adInfos) {
                        if(adInfos==null ||adInfos.size() ==0){
                            return;
                        }
                        HomeAdDialog dialog=HomeAdDialog.newInstance(JSON.toJSONString( adInfos.get(0)));
                        dialog.setOnItemListener(new HomeAdDialog.OnItemListener() {
                            @Override
                            public void onResult(String url) {
                                KmCodeUtils.openWebActivity("广告",url);
                            }
                        });
                        Activity activity = mAppManager.getCurrentActivity();
                        // No dialog when there is no current activity or it is finishing.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // Showing after the activity state is saved throws IllegalStateException;
                        // the ad is then dropped.
                        try {
                            dialog.show(activity.getFragmentManager(),"dialog");
                        } catch (IllegalStateException e) {
                            // The activity state is already saved, so the ad is skipped.
                        }
                    }

                    @Override
                    public void onError(String code) {

                    }
                });
    }
    /**
     * 首页获取地图列表
     */
    public void getMapIndex(boolean onCentent,double lan,double lag,double lan1,double lag1){
        // Captured at send time and compared in onSuccess against the live counter.
        final int generation = mapIndexGeneration;

        // Coordinates are sent as strings; onCentent is passed as applySchedulers' second flag,
        // unlike the other requests, which pass false.
        mModel.index(KmCodeUtils.getLoginEntity().getToken(),String.valueOf(lan),String.valueOf(lag),String.valueOf(lan1),String.valueOf(lag1))
                .compose(RxUtils.applySchedulers(mRootView, onCentent))
                .subscribe(new ExtendSubscriber<List<ClusterItem>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<ClusterItem> dataInfos) {
                        // A newer clear happened since this request, so these points belong to an
                        // older viewport.
                        if (generation != mapIndexGeneration) {
                            return;
                        }
                        if (allPoints == null) {
                            allPoints = new ArrayList<>();
                        }
                        if(dataInfos !=null && dataInfos.size()>0){
                            for (ClusterItem item : dataInfos) {
                                // Points with neither a unit nor a building number are skipped.
                                if((!TextUtils.isEmpty(item.unitnum) || !TextUtils.isEmpty(item.buildnum))) { //不添加无效点
                                    boolean isChenk = false;
                                    // Exact coordinate match with the previous selection. The old
                                    // marker object was removed by the clear, so the matching new
                                    // marker is drawn highlighted, shows its window and becomes
                                    // clickMarker.
                                    if (clickMarker != null &&
                                            (clickMarker.getPosition().latitude == (item.getLatLng().latitude) &&
                                                    clickMarker.getPosition().longitude == item.getLatLng().longitude)) {
                                        isChenk = true;
                                    }

                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.anchor(0.5f, 0.5f)
                                            .icon(getBitmapDescriptor(item, isChenk))
                                            .position(item.getLatLng())
                                            .title("...");

                                    Marker optionMarker = aMap.addMarker(markerOptions);
                                    optionMarker.setInfoWindowEnable(true);
                                    // The attached item is what drawMarker, getInfoWindow and
                                    // buildertype read back.
                                    optionMarker.setObject(item);

                                    allMarker.add(optionMarker);
                                    allPoints.add(item);

                                    if(isChenk){
                                        optionMarker.showInfoWindow();
                                        clickMarker = optionMarker;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String code) {

                    }
                });
    }

    /**
     * 点击气泡了请求部分信息
     * @param estateid
     */
    public void buildertype(String estateid){
        mModel.buildertype(KmCodeUtils.getLoginEntity().getToken(),estateid)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onSuccess(String json) {
                        JSONObject jsonObject = null;
                        // An empty reply leaves the counters as inflated.
                        if(TextUtils.isEmpty(json)){
                            return;
                        }else{
                           jsonObject  = JSON.parseObject(json);
                        }
                        // Stores wuyehrefurl on the selected marker's item, which may differ from
                        // the item whose window asked for it if the selection changed meanwhile.
                        if (clickMarker != null) {
                            ClusterItem clusterItem = (ClusterItem) clickMarker.getObject();
                            clusterItem.wuyeUrl = jsonObject.getString("wuyehrefurl");
                        }
                        if(clickShowView !=null){
                            TextView tv_address_hotel =(TextView)clickShowView.findViewById(R.id.tv_address_hotel);
                            TextView tv_address_tourism =(TextView)clickShowView.findViewById(R.id.tv_address_tourism);
                            TextView tv_address_food =(TextView)clickShowView.findViewById(R.id.tv_address_food);
                            TextView tv_address_leisure =(TextView)clickShowView.findViewById(R.id.tv_address_leisure);
                            // Missing keys show as "0".
                            tv_address_hotel.setText(jsonObject.containsKey("hotelnum") ?jsonObject.getString("hotelnum") :"0");//酒店
                            tv_address_tourism.setText(jsonObject.containsKey("travelnum") ?jsonObject.getString("travelnum"):"0");//旅行
                            tv_address_food.setText(jsonObject.containsKey("foodsnum") ?jsonObject.getString("foodsnum") :"0");//美食
                            tv_address_leisure.setText(jsonObject.containsKey("restnum") ?jsonObject.getString("restnum"):"0");//休闲
                        }
                    }
                    @Override
                    public void onError(String code) {

                    }
                });
    }

    /**
     * 点击气泡了请求部分信息
     */
    public void buildfind(final ClusterItem clusterItem ){
        mModel.buildfind(KmCodeUtils.getLoginEntity().getToken(),clusterItem.estateid )
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<NearbyInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<NearbyInfo> dataInfos) {
                        // Both outcomes open the bottom sheet for the item; on error the list is
                        // emptied first.
                        nearbyAdapter.setNewData(dataInfos);
                        mRootView.showBottomSheet(clusterItem);
                    }

                    @Override
                    public void onError(String code) {
                        nearbyAdapter.setNewData(null);
                        mRootView.showBottomSheet(clusterItem);
                    }
                });
    }


    /**
     * 地图搜索具体小区
     */
    public void searchCommunity(String text){

        mModel.search(KmCodeUtils.getLoginEntity().getToken(),text)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<ClusterItem>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<ClusterItem> dataInfos) {

                        // An empty result keeps the previous searchPoints and autocomplete list.
                        if(dataInfos ==null || dataInfos.size() ==0){
                            return;
                        }

                        searchPoints = dataInfos;
                        List<String> arrayList1=new ArrayList<>();

                        // Labels are added in result order, so position n in the autocomplete list
                        // is searchPoints.get(n).
                        for (ClusterItem clusterItem: dataInfos){
                            arrayList1.add(clusterItem.BlockNameAddress);
                        }

                        AutoEditTextAdapter editTextAdapter = new AutoEditTextAdapter(arrayList1, mApplication);
                        mRootView.setAutoAdapter(editTextAdapter);
                    }

                    @Override
                    public void onError(String code) {

                    }
                });
    }

    public void onAutoItemClick(AdapterView<?> parent,  View view, int position, long id){
        // Guards against a position that is no longer within the latest results.
        if(searchPoints == null ||searchPoints.size()<=position){
            return;
        }
        ClusterItem clusterItem  = searchPoints.get(position);

        if(clusterItem!=null){
            mRootView.showUnitInfo(clusterItem);
            LatLng latLng = new LatLng(clusterItem.getLatLng().latitude,clusterItem.getLatLng().longitude);
            // 18 is the lowest zoom at which onCameraChangeFinish requests points.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }
}
