/*
 * Plans a route from the start and end coordinates in the extras, then starts navigation on the
 * chosen route. The travel mode in p0 picks the calculation call, with drive as the default. The
 * shared AMapNavi instance reports success, failure and navigation start back to this activity,
 * which implements its listener. The listener is added in onResume and removed in onPause, so
 * callbacks reach the activity only while it is in the foreground. The navigation view follows the
 * activity lifecycle through matching calls.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerNavigationComponent;
import com.garmenix.genie.mvp.contract.NavigationContract;
import com.garmenix.genie.mvp.presenter.NavigationPresenter;

import java.util.Collections;

/**
 * 导航：先按出行方式（p0：0 驾车、1 骑行、2 步行）从起点 p1/p2 到终点 p3/p4 规划路线，
 * 选中第 p5 条（默认第一条）后开始导航；gps 为 true 时实时导航，否则模拟导航。驾车按偏好设置规划。
 */
public class NavigationActivity extends BaseTitleBarActivity<NavigationPresenter> implements NavigationContract.View, AMapNaviListener {

    private AMapNaviView mNaviView;
    private TextView mNaviInfo;
    private AMapNavi mAMapNavi;
    /**
     * Preferred route index from p5, clamped to the number of routes returned.
     */
    private int route;
    /**
     * Chooses real GPS navigation over the emulator when navigation starts.
     */
    private boolean gps;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNavigationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_navigation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("导航");
        mNaviView = getView(R.id.navigation_view);
        mNaviInfo = getView(R.id.navigation_info);
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        route = bundle.getInt("p5", 0);
        gps = bundle.getBoolean("gps", false);
        NaviLatLng start = new NaviLatLng(CalculateRouteActivity.coordinate(bundle, "p1"), CalculateRouteActivity.coordinate(bundle, "p2"));
        NaviLatLng end = new NaviLatLng(CalculateRouteActivity.coordinate(bundle, "p3"), CalculateRouteActivity.coordinate(bundle, "p4"));

        // A single instance shared across the app, which is why the listener is removed in onPause
        // and navigation is stopped in onDestroy.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mNaviInfo.setText("正在规划路线...");
        // Any value other than ride or walk, including a missing p0, plans a driving route.
        switch (bundle.getInt("p0", CalculateRouteActivity.DRIVE)) {
            case CalculateRouteActivity.RIDE:
                mAMapNavi.calculateRideRoute(start, end);
                break;
            case CalculateRouteActivity.WALK:
                mAMapNavi.calculateWalkRoute(start, end);
                break;
            default:
                mAMapNavi.calculateDriveRoute(Collections.singletonList(start), Collections.singletonList(end), null,
                        CalculateRouteActivity.strategy(mAMapNavi, true));
                break;
        }
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        // The index is clamped to the last route returned; for example, p5 = 5 with three routes
        // selects ids[2].
        mAMapNavi.selectRouteId(ids[Math.min(route, ids.length - 1)]);
        mAMapNavi.startNavi(gps ? NaviType.GPS : NaviType.EMULATOR);
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        mNaviInfo.setText("路线规划失败，请稍后重试");
    }

    @Override
    public void onStartNavi(int naviType) {
        AMapNaviPath path = mAMapNavi.getNaviPath();
        // Shows the total length and estimated time of the selected path through the formatting
        // helpers.
        mNaviInfo.setText((naviType == NaviType.GPS ? "开始导航" : "开始模拟导航") + "：全程"
                + CalculateRouteActivity.distanceText(path.getAllLength()) + "，约"
                + CalculateRouteActivity.timeText(path.getAllTime()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mNaviView is read right after super.onCreate, so it relies on initData having assigned
        // it during that call.
        mNaviView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNaviView.onResume();
        // Registering here and removing in onPause keeps the shared instance from calling a paused
        // activity.
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNavi.removeAMapNaviListener(this);
        mNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Navigation stops before the view is destroyed so the shared instance does not keep
        // guiding after the screen is gone.
        mAMapNavi.stopNavi();
        mNaviView.onDestroy();
        super.onDestroy();
    }
}
