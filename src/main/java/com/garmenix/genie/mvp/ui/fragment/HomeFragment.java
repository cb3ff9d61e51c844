/*
 * Runs the home map screen. It binds views, hosts an AMap map whose custom location source sends
 * fixes to the map and to shared preferences, drives a search box with presenter-supplied
 * autocomplete, and shows a bottom sheet with a selected cluster item's address and actions.
 * initData prepares the dialog, the search box and the sheet sizing. A lazy-load check in
 * onViewCreated and setUserVisibleHint then runs initPresenter once per view, which builds the map
 * and the sheet behavior. Map events go to the presenter, which calls back showUnitInfo,
 * showBottomSheet, hideBottomSheet and the adapter setters. State shared across these paths:
 * clusterItem (the selected item), locationLatLng (the last fix) and the peek heights measured
 * after layout.
 */
package com.garmenix.genie.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.app.utils.ScreenUtils;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.di.component.DaggerHomeComponent;
import com.garmenix.genie.mvp.contract.HomeContract;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.presenter.HomePresenter;
import com.garmenix.genie.mvp.ui.activity.CalculateRouteActivity;
import com.garmenix.genie.mvp.ui.activity.CustomPropertyActivity;
import com.garmenix.genie.mvp.ui.activity.MapAddorcorrectActivity;
import com.garmenix.genie.mvp.ui.activity.MapNearbyActivity;
import com.garmenix.genie.mvp.ui.activity.MapPropertyActivity;
import com.garmenix.genie.mvp.ui.activity.NavigationActivity;
import com.garmenix.genie.mvp.ui.adapter.AutoEditTextAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * ================================================
 * 显示一个首页
 *
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.actv_map_search)
    AutoCompleteTextView actvMapSearch;

    @BindView(R.id.actv_map_search_del)
    ImageView actvMapSearchSel;

    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.ll_map_header)
    LinearLayout llMapHeader;
    @BindView(R.id.map_unit_layout)
    LinearLayout mapUnitLayout;
    @BindView(R.id.map_unit_name)
    TextView mapUnitName;
    @BindView(R.id.map_recyclerview)
    RecyclerView mapRecyclerview;


    @BindView(R.id.design_bottom_sheet_bar)
    RelativeLayout designBottomSheetBar;

    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_address_desc)
    TextView tvAddressDesc;
    @BindView(R.id.rl_address_nearby)
    RecyclerView rlAddressNearby;
    @BindView(R.id.ll_address_header)
    RelativeLayout llAddressHeader;
    @BindView(R.id.bottom_sheet)
    View bottomSheet;
    @BindView(R.id.design_toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.ll_address_action)
    LinearLayout llAddressAction;

    /**
     * The item most recently passed to showUnitInfo or showBottomSheet. The route, navigation,
     * details and unit-label clicks read it, and onCameraChangeFinish checks whether its position
     * is still on screen.
     */
    private ClusterItem clusterItem;

    private Unbinder unbinder;
    /**
     * Set once by initMap and cleared in onDestroyView, so each new fragment view gets a fresh map
     * setup.
     */
    private AMap aMap;
    /**
     * Given by the map when the location source activates. Fixes are passed on only while it is
     * non-null, and deactivate clears it.
     */
    private com.amap.api.maps.LocationSource.OnLocationChangedListener mLocationChangedListener;
    /**
     * Created lazily in activate and destroyed and nulled in deactivate. The location button
     * restarts it only while it exists.
     */
    private AMapLocationClient mlocationClient;
    /**
     * Last successful fix. While null, the next fix animates the camera to it, and the route and
     * navigation buttons only show a waiting message.
     */
    private LatLng locationLatLng;
    private MaterialDialog materialDialog;
    /**
     * Built from the host activity in setupFragmentComponent and handed to the presenter through
     * getRxPermissions.
     */
    private RxPermissions mRxPermissions;
    /**
     * Created in initPresenter; showBottomSheet and hideBottomSheet use it without a null check.
     */
    private BottomSheetBehavior<View> behavior;


    /**
     * 标志位，该Fragment是否已经被初始化
     */
    protected boolean isViewPrepared;
    /**
     * 是否已被加载过一次，第二次不再去请求数据
     */
    protected boolean hasFetchData;

    /**
     * Height given to the sheet: fragment view height minus action bar height. Zero means not
     * measured yet, and initBottomSheetHeight fills it only while it is zero.
     */
    private int bottomSheetHeight;

    /**
     * One third of bottomSheetHeight, used as the peek height when the sheet is shown and after it
     * hides. For example, 1200 px gives 400.
     */
    private int miniPeekHeight;
    /**
     * Three quarters of bottomSheetHeight, for example 900 px out of 1200. It is the upper bound
     * for the drag-following peek height in onSlide.
     */
    private int maxPeekHeight;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // getActivity() is read here, so the permissions object is tied to the host activity at
        // injection time.
        mRxPermissions = new RxPermissions(getActivity());
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The MapView gets its lifecycle calls forwarded by hand: onCreate here, and onResume,
        // onPause, onSaveInstanceState and onDestroy in the matching fragment callbacks.
        mapview.onCreate(savedInstanceState);
        // Indeterminate progress dialog (progress(true, 0)), shown by showLoading and cancelled by
        // hideLoading.
        materialDialog = new MaterialDialog.Builder(getContext())
                .content("正在加载...")
                .progress(true, 0)
                .build();

        // The view height is only known after layout, so a window-focus change is used as the
        // trigger. initBottomSheetHeight ignores every call after the first one that stores a
        // non-zero height.
        getView().getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                // 主界面排版完成
                initBottomSheetHeight();
            }
        });

        // On API 21 and above, the header's top padding equals the status bar height.
        if (Build.VERSION.SDK_INT >= 21) {
            llMapHeader.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }

        //设置最小输入几个字符才进行自动补完
        actvMapSearch.setThreshold(1);
        // Suggestions come back asynchronously: the presenter answers a search by calling
        // setAutoAdapter.
        actvMapSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-blank text shows the clear icon and sends the trimmed text to the presenter,
                // so "  ab " searches "ab". Empty or whitespace-only text hides the icon and sends
                // no search.
                if (s != null && s.length() > 0 && !s.toString().trim().equals("")) {
                    actvMapSearchSel.setVisibility(View.VISIBLE);
                    mPresenter.searchCommunity(s.toString().trim());
                } else {
                    actvMapSearchSel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // After the presenter handles the choice, the box is cleared. Clearing fires onTextChanged
        // with empty text, which hides the clear icon without starting a search.
        actvMapSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //当在下拉提示中选定一项后执行此方法
                mPresenter.onAutoItemClick(parent, view, position, id);
                actvMapSearch.setText("");
                actvMapSearch.clearFocus();
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // peekDecorView can return null when the window has no decor view yet; the
                // keyboard is then left as is.
                View v = getActivity().getWindow().peekDecorView();
                if (null != v) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Guarded by aMap being null, so the camera, listeners and location layer are set up only once
     * per fragment view.
     */
    private void initMap() {
        // 初始化地图，只初始化一次
        if (aMap == null) {
            // All settings below are applied only on this first pass, while aMap is still null.
            aMap = mapview.getMap();
            aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
            aMap.getUiSettings().setZoomControlsEnabled(false);//设置默认的缩放按钮是否显示
            aMap.getUiSettings().setRotateGesturesEnabled(false);//设置地图是否可旋转
            aMap.getUiSettings().setTiltGesturesEnabled(false);//设置地图是否可倾斜
            aMap.getUiSettings().setScaleControlsEnabled(false);//设置地图默认的比例尺是否显示
            aMap.getUiSettings().setCompassEnabled(false);//设置地图是否显示指南针
            aMap.getUiSettings().setZoomGesturesEnabled(true);//设置地图是否可以手势缩放
            // Start at zoom 18, the same level the first fix animates to.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
            // activate builds the location client only when none exists. A repeated activate while
            // the client is alive only swaps the listener.
            aMap.setLocationSource(new LocationSource() {// 设置定位监听
                @Override
                public void activate(OnLocationChangedListener onLocationChangedListener) {
                    Timber.e("LocationSource activate");
                    mLocationChangedListener = onLocationChangedListener;
                    if (mlocationClient == null) {
                        AMapLocationClientOption mOption = new AMapLocationClientOption();
                        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
                        mOption.setGpsFirst(true);// 可选，设置是否gps优先，只在高精度模式下有效
                        mOption.setHttpTimeOut(30000);// 可选，设置网络请求超时时间
                        // setOnceLocation(false) makes the client deliver fixes continuously,
                        // about every 2000 ms, with a 30000 ms network timeout.
                        mOption.setInterval(2000);// 可选，设置定位间隔
                        mOption.setNeedAddress(true);// 可选，设置是否返回逆地理地址信息
                        mOption.setOnceLocation(false);// 可选，设置是否单次定位
                        mOption.setOnceLocationLatest(false);// 可选，设置是否等待wifi刷新
                        // This setter is static and is called on the class rather than on mOption.
                        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 可选， 设置网络请求的协议。可选HTTP或者HTTPS
                        mOption.setSensorEnable(false);// 可选，设置是否使用传感器
                        mOption.setWifiScan(true); // 可选，设置是否开启wifi扫描
                        mOption.setLocationCacheEnable(true); // 可选，设置是否使用缓存定位
                        mlocationClient = new AMapLocationClient(getContext());// 初始化定位
                        mlocationClient.setLocationOption(mOption);// 设置定位参数
                        mlocationClient.setLocationListener(new AMapLocationListener() {// 设置定位回调监听
                            @Override
                            public void onLocationChanged(AMapLocation aMapLocation) {
                                Timber.e("AMapLocationListener onLocationChanged" + aMapLocation.getLatitude() + " " + aMapLocation.getLongitude());
                                // Only error code 0 counts as success. Any other code is logged
                                // with its error info, and the map listener, preferences and
                                // locationLatLng are left unchanged.
                                if (mLocationChangedListener != null && aMapLocation.getErrorCode() == 0) { // 定位成功回调信息，设置相关消息
                                    mLocationChangedListener.onLocationChanged(aMapLocation);
                                    SharedUtils.put("LocationCity", aMapLocation.getCity());
                                    SharedUtils.put("LocationAddress", aMapLocation.getAddress());
                                    // The detail address is province, then city only when it
                                    // differs from the province, then district, street and street
                                    // number, with the "号" suffix only when a street number
                                    // exists. So province X, city X, district D, street S, number
                                    // 5 gives "XDS5号".
                                    SharedUtils.put("LocationDetailAddress", aMapLocation.getProvince() + (aMapLocation.getProvince().equals(aMapLocation.getCity()) ? "" : aMapLocation.getCity()) + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum() + (TextUtils.isEmpty(aMapLocation.getStreetNum()) ? "" : "号"));
                                    SharedUtils.put("LocationLat", String.valueOf(aMapLocation.getLatitude()));
                                    SharedUtils.put("LocationLong", String.valueOf(aMapLocation.getLongitude()));
                                    // The camera jumps only on the first fix after locationLatLng
                                    // was null, so later fixes every 2 s do not pull the map away
                                    // from where the user panned.
                                    if (locationLatLng == null) {
                                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 18));
                                    }
                                    locationLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                                } else {
                                    String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                                    Log.e("AmapErr", errText);
                                }
                            }
                        });
                        mlocationClient.startLocation(); // 启动定位
                    }
                }

                // Stops and destroys the client and nulls it, so the next activate builds a new
                // client with the same options.
                @Override
                public void deactivate() {
                    Timber.e("LocationSource deactivate");
                    mLocationChangedListener = null;
                    if (mlocationClient != null) {
                        mlocationClient.stopLocation();
                        mlocationClient.onDestroy();
                    }
                    mlocationClient = null;
                }
            });
            // Every camera movement goes to the presenter. When movement ends, the unit label is
            // checked against the new view before the presenter is told.
            aMap.setOnCameraChangeListener((new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    Timber.e("OnCameraChangeListener onCameraChange");
                    mPresenter.onCameraChange(cameraPosition);
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    Timber.e("OnCameraChangeListener onCameraChangeFinish");
                    // The label is hidden when nothing is selected or when the selected item's
                    // LatLng is outside the visible bounds.
                    if(clusterItem==null || !aMap.getProjection().getVisibleRegion().latLngBounds.contains(clusterItem.getLatLng())){
                        showUnitInfo(null);
                    }
                    mPresenter.onCameraChangeFinish(cameraPosition);
                }
            }));
            // A tap on the map hides the sheet before the presenter handles the tapped point.
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    Timber.e("OnMapClickListener onMapClick");
                    hideBottomSheet();
                    mPresenter.onMapClick(latLng);
                }
            });
            // The unit label is hidden on every marker tap. The presenter's boolean is returned to
            // the map as the handled flag.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    Timber.e("OnMarkerClickListener onMarkerClick");
                    showUnitInfo(null);
                    return mPresenter.onMarkerClick(marker);
                }
            });
            // The whole info window view comes from the presenter, and showing it hides the sheet.
            // getInfoContents always returns null.
            aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    Timber.e("InfoWindowAdapter getInfoWindow");
                    hideBottomSheet();
                    return mPresenter.getInfoWindow(marker);
                }

                @Override
                public View getInfoContents(Marker marker) {
                    Timber.e("InfoWindowAdapter getInfoContents");
                    return null;
                }
            });


            // The location layer is turned on only after the location source is set, so activate
            // above uses this fragment's client.
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
            // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            //设置是否显示定位小蓝点
            myLocationStyle.showMyLocation(true);
            //设置定位蓝点的展现模式
            myLocationStyle.myLocationType(5);
            // Fill and stroke of the accuracy circle both use the de_transparent color resource.
            myLocationStyle.radiusFillColor(ContextCompat.getColor(getContext(), R.color.de_transparent)); //自定义精度范围的圆形填充颜色
            myLocationStyle.strokeColor(ContextCompat.getColor(getContext(), R.color.de_transparent));  //自定义精度范围的圆形边框颜色

            aMap.setMyLocationStyle(myLocationStyle);
            // The presenter receives the map only after every listener and the location style are
            // in place.
            mPresenter.locationSet(aMap);
        }
    }

    /**
     * Runs once per fragment view, guarded by the lazy-load flags. It sets up the map, then makes
     * the sheet hideable and starts it hidden.
     */
    public void initPresenter() {
        initMap();
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Timber.e("BottomSheet onStateChanged:" + newState);
                // Only COLLAPSED and HIDDEN act. Collapsing shows the action row; hiding removes
                // it and resets the peek height to miniPeekHeight, so the next show starts small.
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        llAddressAction.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        llAddressAction.setVisibility(View.GONE);
                        behavior.setPeekHeight(miniPeekHeight);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Timber.e("BottomSheet onSlide:" + slideOffset + " " + bottomSheet.getTop() + " " + ScreenUtils.getActionBarHeight());
                // top is the sheet's offset below the action bar. While it lies strictly between
                // the max-peek and min-peek positions, the peek height follows the drag. With
                // bottomSheetHeight 1200, min 400 and max 900, top must be in (300, 800); top 500
                // sets a peek of 700.
                int top = bottomSheet.getTop() - ScreenUtils.getActionBarHeight();
                if (top > bottomSheetHeight - maxPeekHeight && top < bottomSheetHeight - miniPeekHeight) {
                    behavior.setPeekHeight(bottomSheetHeight - top);
                }
                // This check uses the raw getTop, not the adjusted top. The title is set once the
                // sheet's top is less than maxPeekHeight pixels from its parent's top.
                if (bottomSheet.getTop() < maxPeekHeight) {
                    toolbarTitle.setText("物业信息");
                }
            }
        });
    }

    /**
     * Called from the focus listener and from showBottomSheet; only the first call made while
     * bottomSheetHeight is zero does any work. Example: view 1400 px and action bar 200 px give
     * 1200, min 400 and max 900, and the sheet's layout height is fixed to 1200.
     */
    public void initBottomSheetHeight() {
        if (bottomSheetHeight == 0) {
            bottomSheetHeight = this.getView().getHeight() - ScreenUtils.getActionBarHeight();
            // Integer division, so an odd remainder is dropped: 1000 gives 333 here and 750 for
            // the max.
            miniPeekHeight = bottomSheetHeight / 3;
            maxPeekHeight = bottomSheetHeight * 3 / 4;
            CoordinatorLayout.LayoutParams linearParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            linearParams.height = bottomSheetHeight;
            bottomSheet.setLayoutParams(linearParams);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Uses the dialog built in initData, so it must not be called before initData.
        materialDialog.show();
    }

    @Override
    public void hideLoading() {
        materialDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            initPresenter();
        }
    }

    // 只在 Viewpager 中生效
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // hasFetchData is set before initPresenter, so a second visibility change during setup
        // does not run it again.
        if (isVisibleToUser && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            initPresenter();
        }
        // Visibility changes are reported only after the lazy init has run and while the view is
        // prepared.
        if (hasFetchData && isViewPrepared) {
            onViewStateChange(isVisibleToUser);
        }
    }

    /**
     * Only logs the visibility change.
     */
    public void onViewStateChange(boolean isViewVisible) {
        Timber.e(getClass().getName() + " LorsanexLifecycleCallback onViewStateChange：" + isViewVisible);
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed and aMap cleared so initMap rebuilds it for the next view. Both
        // flags are reset so the lazy init repeats after the view is recreated.
        super.onDestroyView();
        if (mapview != null) {
            mapview.onDestroy();
        }
        aMap = null;
        unbinder.unbind();
        hasFetchData = false;
        isViewPrepared = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);// 不要忘记反注册 EventBus
        if (mapview != null) {
            mapview.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapview.onResume();
        isViewPrepared = true;
        if (hasFetchData && getUserVisibleHint()) {
            onViewStateChange(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
        isViewPrepared = false;
        if (hasFetchData && getUserVisibleHint()) {
            onViewStateChange(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapview != null) {
            mapview.onSaveInstanceState(outState);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Each search result replaces the adapter and opens the drop-down straight away.
     */
    @Override
    public void setAutoAdapter(AutoEditTextAdapter adapter) {
        // 设置适配器，将会展示数据
        actvMapSearch.setAdapter(adapter);
        // 展开下拉列表
        actvMapSearch.showDropDown();
    }

    @Override
    public void setDataAdapter(BaseQuickAdapter adapter) {
        // Vertical list with a 1 dp divider in the theme line color. bindToRecyclerView gives the
        // adapter a reference to this list.
        rlAddressNearby.setLayoutManager(new LinearLayoutManager(getContext()));
        rlAddressNearby.addItemDecoration(new BaseRecyclerDivider(false, (int) getResources().getDimension(R.dimen.dp_1), ContextCompat.getColor(getContext(), R.color.colorLineDividerTheme)));
        rlAddressNearby.setAdapter(adapter);
        adapter.bindToRecyclerView(rlAddressNearby);
    }


    /**
     * 当用户修改角色时，刷新地图
     */
    @Subscriber(tag = "change_user_type")
    public void rxChangeUserType(String data) {
        mPresenter.onCameraChangeFinish(null);
    }

    @Override
    public void showUnitInfo(ClusterItem clusterItem) {
        if (clusterItem != null) {
            this.clusterItem = clusterItem;
            hideBottomSheet();
            mapUnitName.setText(clusterItem.BlockNameAddress);
            mapUnitLayout.setVisibility(View.VISIBLE);
        } else {
            mapUnitLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBottomSheet(ClusterItem clusterItem) {
        this.clusterItem= clusterItem;
        tvAddressTitle.setText(clusterItem.blockname);
        tvAddressDesc.setText("" + clusterItem.address + " "+(TextUtils.isEmpty(clusterItem.buildnum)?"":(clusterItem.buildnum + "栋")) + " "+(TextUtils.isEmpty(clusterItem.unitnum)?"":(clusterItem.unitnum + "单元")));
        // Heights are measured here in case the focus listener has not fired yet.
        // setSkipCollapsed(false) undoes hideBottomSheet's setting so the sheet can rest
        // collapsed.
        initBottomSheetHeight();
        behavior.setSkipCollapsed(false);
        behavior.setPeekHeight(miniPeekHeight);
        bottomSheet.setVisibility(View.VISIBLE);
        llAddressAction.setVisibility(View.VISIBLE);
        // The state changes only from HIDDEN, so an already expanded or collapsed sheet keeps its
        // position and only updates its text.
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void hideBottomSheet() {
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * One handler for all the listed view ids, dispatched by id.
     */
    @OnClick({R.id.tv_map_nearby, R.id.tv_map_treasure, R.id.tv_map_addrorcorrect, R.id.tv_map_customized, R.id.map_unit_layout, R.id.tv_address_planning, R.id.tv_address_navigation, R.id.tv_address_details, R.id.iv_address_close, R.id.actv_map_search_del, R.id.iv_map_enlarge, R.id.iv_map_narrow,R.id.iv_map_location, R.id.design_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_location:
                // Clearing locationLatLng makes the next fix recentre the camera. The client is
                // restarted only if the location source has created it.
                if (mlocationClient != null) {
                    locationLatLng = null;
                    mlocationClient.startLocation(); // 启动定位
                }
                break;
            case R.id.design_toolbar_back:
                // INVISIBLE keeps the toolbar bar's space in the layout while hiding it; the sheet
                // is hidden too.
                designBottomSheetBar.setVisibility(View.INVISIBLE);
                hideBottomSheet();
                break;
            case R.id.tv_address_planning:
                // Route planning waits for a first fix.
                if (locationLatLng == null) {
                    ArmsUtils.makeText(getContext(), "正在定位，请稍后");
                    break;
                }
                // Extras p1 and p2 are the origin latitude and longitude, and p3 and p4 the
                // destination from the selected item.
                Intent calintent = new Intent(getContext(), CalculateRouteActivity.class);
                // This needs a location fix and a selected item. The item position is read
                // without any check.
                calintent.putExtra("p1", locationLatLng.latitude);
                calintent.putExtra("p2", locationLatLng.longitude);
                calintent.putExtra("p3", clusterItem.getLatLng().latitude);
                calintent.putExtra("p4", clusterItem.getLatLng().longitude);
                launchActivity(calintent);
                break;
            case R.id.tv_address_navigation:
                if (locationLatLng == null) {
                    ArmsUtils.makeText(getContext(), "正在定位，请稍后");
                    break;
                }
                Intent navintent = new Intent(getContext(), NavigationActivity.class);
                // Same p1 to p4 order as route planning, plus p0 set to 0 and the gps flag set to
                // true.
                navintent.putExtra("p0", 0);
                navintent.putExtra("p1", locationLatLng.latitude);
                navintent.putExtra("p2", locationLatLng.longitude);
                navintent.putExtra("p3", clusterItem.getLatLng().latitude);
                navintent.putExtra("p4", clusterItem.getLatLng().longitude);
                navintent.putExtra("gps", true);
                launchActivity(navintent);
                break;
            case R.id.tv_address_details:
                Intent intent = new Intent(getContext(), MapPropertyActivity.class);
                clusterItem.latLng = null;
                intent.putExtra("p0", clusterItem.wuyeUrl);
                intent.putExtra("p1", clusterItem.getLatLng().latitude);
                intent.putExtra("p2", clusterItem.getLatLng().longitude);
                launchActivity(intent);
                break;
            case R.id.iv_address_close:
                hideBottomSheet();
                break;
            case R.id.iv_map_enlarge:
                // Zoom animations run for 1000 ms with no callback.
                aMap.animateCamera(CameraUpdateFactory.zoomIn(), 1000, null);
                break;
            case R.id.iv_map_narrow:
                aMap.animateCamera(CameraUpdateFactory.zoomOut(), 1000, null);
                break;
            case R.id.actv_map_search_del:
                // Clearing the text also fires onTextChanged, which hides the icon; the explicit
                // GONE matches that.
                actvMapSearch.setText("");
                actvMapSearchSel.setVisibility(View.GONE);
                break;
            case R.id.map_unit_layout:
                // The presenter gets the item currently shown in the unit label.
                mPresenter.buildfind(clusterItem);
                break;
            case R.id.tv_map_customized:
                launchActivity(new Intent(getActivity(), CustomPropertyActivity.class));
                break;
            case R.id.tv_map_addrorcorrect:
                launchActivity(new Intent(getActivity(), MapAddorcorrectActivity.class));
                break;
            case R.id.tv_map_treasure:
                ArmsUtils.makeText(getContext(), "该功能暂未开放");
                break;
            case R.id.tv_map_nearby:
                launchActivity(new Intent(getActivity(), MapNearbyActivity.class));
                break;
        }
    }

}
