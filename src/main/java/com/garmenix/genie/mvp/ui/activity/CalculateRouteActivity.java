/*
 * Plans a route between the start and end passed in the intent for one of four travel modes.
 * Drive, ride and walk go through the shared AMapNavi instance, whose callback fills up to three
 * route rows and selects the first; bus goes through RouteSearch, whose callback fills a list of
 * transfer plans. The field mode records the last requested mode so late callbacks meant for
 * another mode are dropped, and routeIds holds the ids of the last successful navi calculation.
 * Starting navigation hands mode, coordinates and the selected row index to NavigationActivity,
 * and tapping a bus plan opens BusRouteDetailActivity with that plan.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.di.component.DaggerCalculateRouteComponent;
import com.garmenix.genie.mvp.contract.CalculateRouteContract;
import com.garmenix.genie.mvp.presenter.CalculateRoutePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 路线规划：驾车（按偏好设置最多三条路线）、骑行、步行、公交换乘。
 * 起点 p1/p2、终点 p3/p4（纬度、经度，double 或字符串）。驾车、骑行、步行可开始导航，公交方案可看详情。
 */
public class CalculateRouteActivity extends BaseTitleBarActivity<CalculateRoutePresenter> implements CalculateRouteContract.View,
        AMapNaviListener, RouteSearch.OnRouteSearchListener {
    /** 出行方式，也是传给导航页的 p0 */
    static final int DRIVE = 0;
    static final int RIDE = 1;
    static final int WALK = 2;
    /**
     * The values 0 to 3 also index the tab array in calculate, so their order must follow drive,
     * ride, walk, bus.
     */
    static final int BUS = 3;
    /** 偏好设置页，关闭时返回码 2 */
    private static final int REQUEST_STRATEGY = 1;
    /**
     * Only this error code from the bus search counts as success; any other code yields an empty
     * plan list.
     */
    private static final int BUS_SEARCH_SUCCESS = 1000;

    @BindView(R.id.calculate_route_drive)
    TextView calculateRouteDrive;
    @BindView(R.id.calculate_route_ride)
    TextView calculateRouteRide;
    @BindView(R.id.calculate_route_walk)
    TextView calculateRouteWalk;
    @BindView(R.id.calculate_route_bus)
    TextView calculateRouteBus;
    @BindView(R.id.calculate_route_start_navi)
    TextView calculateRouteStartNavi;
    @BindView(R.id.calculate_route_navi_overview)
    TextView mCalculateRouteOverView;
    @BindView(R.id.route_line_one_view)
    View mRouteViewOne;
    @BindView(R.id.route_line_one_strategy)
    TextView mRouteTextStrategyOne;
    @BindView(R.id.route_line_one_time)
    TextView mRouteTextTimeOne;
    @BindView(R.id.route_line_one_distance)
    TextView mRouteTextDistanceOne;
    @BindView(R.id.route_line_one)
    LinearLayout mRouteLineLayoutOne;
    @BindView(R.id.route_line_two_view)
    View mRouteViewTwo;
    @BindView(R.id.route_line_two_strategy)
    TextView mRouteTextStrategyTwo;
    @BindView(R.id.route_line_two_time)
    TextView mRouteTextTimeTwo;
    @BindView(R.id.route_line_two_distance)
    TextView mRouteTextDistanceTwo;
    @BindView(R.id.route_line_two)
    LinearLayout mRouteLinelayoutTwo;
    @BindView(R.id.route_line_three_view)
    View mRouteViewThree;
    @BindView(R.id.route_line_three_strategy)
    TextView mRouteTextStrategyThree;
    @BindView(R.id.route_line_three_time)
    TextView mRouteTextTimeThree;
    @BindView(R.id.route_line_three_distance)
    TextView mRouteTextDistanceThree;
    @BindView(R.id.route_line_three)
    LinearLayout mRouteLineLayoutThree;
    @BindView(R.id.calculate_route_strategy_tab)
    LinearLayout calculateRouteStrategyTab;
    @BindView(R.id.navi_view)
    MapView mMapView;
    @BindView(R.id.strategy_choose)
    ImageView strategyChoose;
    @BindView(R.id.map_traffic)
    ImageView mapTraffic;
    @BindView(R.id.bus_result_list)
    ListView mBusResultList;

    private AMap aMap;
    private AMapNavi mAMapNavi;
    private RouteSearch mRouteSearch;
    private NaviLatLng mStart;
    private NaviLatLng mEnd;
    /**
     * Last requested mode; both result callbacks check it to drop results meant for another mode.
     */
    private int mode = DRIVE;
    /** 算出的路线 id 与选中的序号 */
    private int[] routeIds = new int[0];
    /**
     * Row index of the chosen route, 0 to 2, sent to navigation as p5; it is not a route id.
     */
    private int selected;
    /**
     * Kept in the same order as the bus list rows, so a tapped row's position indexes it directly.
     */
    private List<BusPath> busPaths = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCalculateRouteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_calculate_route;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("路线规划");
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // Missing or non-numeric extras become 0 through coordinate.
        mStart = new NaviLatLng(coordinate(bundle, "p1"), coordinate(bundle, "p2"));
        mEnd = new NaviLatLng(coordinate(bundle, "p3"), coordinate(bundle, "p4"));

        aMap = mMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        addEndMarkers(aMap, mStart, mEnd);

        // AMapNavi is a shared instance, so this screen hears its results only between onResume
        // and onPause, where the listener is added and removed.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        mBusResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CalculateRouteActivity.this, BusRouteDetailActivity.class);
                intent.putExtra("p0", busPaths.get(position));
                intent.putExtra("p1", mStart.getLatitude());
                intent.putExtra("p2", mStart.getLongitude());
                intent.putExtra("p3", mEnd.getLatitude());
                intent.putExtra("p4", mEnd.getLongitude());
                launchActivity(intent);
            }
        });
        // Drive is the initial mode, so the drive tab starts selected.
        calculate(DRIVE);
    }

    /**
     * 按出行方式算路：切换标签，驾车时可设偏好，公交时显示换乘方案列表
     */
    private void calculate(int mode) {
        // Stored before the request is sent so its callback already sees the new mode.
        this.mode = mode;
        TextView[] tabs = {calculateRouteDrive, calculateRouteRide, calculateRouteWalk, calculateRouteBus};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == mode);
        }
        // Route rows, summary and start button belong to the navi modes, the preference icon to
        // drive only, the plan list to bus only.
        setVisibility(mode == DRIVE, strategyChoose);
        setVisibility(mode != BUS, calculateRouteStrategyTab, mCalculateRouteOverView, calculateRouteStartNavi);
        setVisibility(mode == BUS, mBusResultList);
        switch (mode) {
            case DRIVE:
                // One start, one end, no waypoints; asking the strategy for multiple routes is why
                // up to three rows exist.
                mAMapNavi.calculateDriveRoute(Collections.singletonList(mStart), Collections.singletonList(mEnd), null,
                        strategy(mAMapNavi, true));
                break;
            case RIDE:
                mAMapNavi.calculateRideRoute(mStart, mEnd);
                break;
            case WALK:
                mAMapNavi.calculateWalkRoute(mStart, mEnd);
                break;
            default:
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                        new LatLonPoint(mStart.getLatitude(), mStart.getLongitude()),
                        new LatLonPoint(mEnd.getLatitude(), mEnd.getLongitude()));
                // Searched in the city KmCodeUtils.getCommomCity() returns; the result arrives
                // asynchronously in onBusRouteSearched.
                mRouteSearch.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_DEFAULT,
                        KmCodeUtils.getCommomCity(), 0));
                break;
        }
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        // Navi results landing after a switch to bus are ignored, so the bus list stays as it is.
        if (mode == BUS) {
            return;
        }
        routeIds = ids;
        View[] lines = {mRouteLineLayoutOne, mRouteLinelayoutTwo, mRouteLineLayoutThree};
        TextView[] strategies = {mRouteTextStrategyOne, mRouteTextStrategyTwo, mRouteTextStrategyThree};
        TextView[] times = {mRouteTextTimeOne, mRouteTextTimeTwo, mRouteTextTimeThree};
        TextView[] distances = {mRouteTextDistanceOne, mRouteTextDistanceTwo, mRouteTextDistanceThree};
        // Rows beyond the returned count are hidden: with two ids rows one and two show and row
        // three is hidden; ids past the third get no row.
        for (int i = 0; i < lines.length; i++) {
            setVisibility(i < ids.length, lines[i]);
            if (i < ids.length) {
                // getNaviPaths maps route id to path, so each row shows the path for its own id.
                AMapNaviPath path = mAMapNavi.getNaviPaths().get(ids[i]);
                strategies[i].setText(path.getLabels());
                times[i].setText(timeText(path.getAllTime()));
                distances[i].setText(distanceText(path.getAllLength()));
            }
        }
        // The first route is selected by default, which also fills the summary line.
        selectRoute(0);
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // Emptying the ids makes the start button refuse until a new calculation succeeds.
        routeIds = new int[0];
        setVisibility(false, mRouteLineLayoutOne, mRouteLinelayoutTwo, mRouteLineLayoutThree);
        mCalculateRouteOverView.setText("");
        ArmsUtils.makeText(this, "路线规划失败，请稍后重试");
    }

    @Override
    public void onStartNavi(int naviType) {
    }

    /**
     * 选中第 index 条路线，导航按这条走
     */
    private void selectRoute(int index) {
        // An index with no computed route is ignored, e.g. index 2 when only two routes came back.
        if (index >= routeIds.length) {
            return;
        }
        selected = index;
        // Selecting the id first makes getNaviPath below return the route just chosen.
        mAMapNavi.selectRouteId(routeIds[index]);
        View[] marks = {mRouteViewOne, mRouteViewTwo, mRouteViewThree};
        for (int i = 0; i < marks.length; i++) {
            // INVISIBLE keeps each row's space in the layout while only the chosen row shows its
            // mark.
            marks[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        AMapNaviPath path = mAMapNavi.getNaviPath();
        // For 12500 m and 1800 s this reads 全程12.5公里，约30分钟.
        mCalculateRouteOverView.setText("全程" + distanceText(path.getAllLength()) + "，约" + timeText(path.getAllTime()));
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // A bus result arriving after switching to another mode is dropped.
        if (mode != BUS) {
            return;
        }
        // A failed or null result becomes an empty list, which replaces the earlier plans and
        // triggers the toast below.
        busPaths = errorCode == BUS_SEARCH_SUCCESS && result != null ? result.getPaths() : new ArrayList<BusPath>();
        List<String> rows = new ArrayList<>();
        for (BusPath path : busPaths) {
            rows.add(busTitle(path) + "\n" + busDesc(path));
        }
        if (rows.isEmpty()) {
            ArmsUtils.makeText(this, "没有找到公交方案");
        }
        mBusResultList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @OnClick({R.id.calculate_route_drive, R.id.calculate_route_ride, R.id.calculate_route_walk, R.id.calculate_route_bus,
            R.id.calculate_route_start_navi, R.id.route_line_one, R.id.route_line_two, R.id.route_line_three,
            R.id.strategy_choose, R.id.map_traffic})
    @Override
    public void onClick(View view) {
        // Taps inside the base class's throttle interval are dropped before any branch runs.
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.calculate_route_drive:
                calculate(DRIVE);
                break;
            case R.id.calculate_route_ride:
                calculate(RIDE);
                break;
            case R.id.calculate_route_walk:
                calculate(WALK);
                break;
            case R.id.calculate_route_bus:
                calculate(BUS);
                break;
            case R.id.route_line_one:
                selectRoute(0);
                break;
            case R.id.route_line_two:
                selectRoute(1);
                break;
            case R.id.route_line_three:
                selectRoute(2);
                break;
            case R.id.strategy_choose:
                // Changed preferences come back through onActivityResult under REQUEST_STRATEGY.
                startActivityForResult(new Intent(this, StrategyChooseActivity.class), REQUEST_STRATEGY);
                break;
            case R.id.map_traffic:
                // Flips the traffic layer and mirrors its state in the icon's selected state.
                aMap.setTrafficEnabled(!aMap.isTrafficEnabled());
                mapTraffic.setSelected(aMap.isTrafficEnabled());
                break;
            case R.id.calculate_route_start_navi:
                // No ids means no drive, ride or walk calculation has succeeded yet; in bus mode
                // this button is hidden.
                if (routeIds.length == 0) {
                    ArmsUtils.makeText(this, "请等待路线规划完成");
                    return;
                }
                Intent intent = new Intent(this, NavigationActivity.class);
                // p0 is the travel mode, p1 to p4 the coordinates in latitude, longitude order,
                // and p5 the selected row index rather than a route id.
                intent.putExtra("p0", mode);
                intent.putExtra("p1", mStart.getLatitude());
                intent.putExtra("p2", mStart.getLongitude());
                intent.putExtra("p3", mEnd.getLatitude());
                intent.putExtra("p4", mEnd.getLongitude());
                intent.putExtra("p5", selected);
                intent.putExtra("gps", true);
                launchActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 偏好设置改过后按新偏好重新规划
        if (requestCode == REQUEST_STRATEGY && resultCode == 2 && mode == DRIVE) {
            calculate(DRIVE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView is bound during super.onCreate, so its lifecycle forwarding has to follow that
        // call.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Removed again in onPause, so results computed while paused are not delivered to this
        // screen.
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNavi.removeAMapNaviListener(this);
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is released before the base teardown.
        if (mMapView != null) mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 偏好设置页存下的驾车偏好
     */
    static int strategy(AMapNavi navi, boolean multipleRoute) {
        // Each flag reads false when never saved; strategyConvert folds the four flags and
        // multipleRoute into one strategy value.
        return navi.strategyConvert(SharedUtils.getBoolean("AVOID_CONGESTION", false),
                SharedUtils.getBoolean("AVOID_HIGHSPEED", false),
                SharedUtils.getBoolean("AVOID_COST", false),
                SharedUtils.getBoolean("PRIORITY_HIGHSPEED", false),
                multipleRoute);
    }

    /**
     * 坐标可能以 double 或字符串传来；没有或不是数字时为 0
     */
    static double coordinate(Bundle bundle, String key) {
        // Handles both Double and String extras through toString: 39.9 or the text 39.9 give 39.9,
        // while a missing key or abc gives 0.
        Object value = bundle.get(key);
        try {
            return value == null ? 0 : Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 地图上标出起点、终点，镜头移到两点中间
     */
    static void addEndMarkers(AMap aMap, NaviLatLng start, NaviLatLng end) {
        aMap.addMarker(new MarkerOptions().position(new LatLng(start.getLatitude(), start.getLongitude())).title("起点"));
        aMap.addMarker(new MarkerOptions().position(new LatLng(end.getLatitude(), end.getLongitude())).title("终点"));
        // The centre is the plain average of the two points at zoom 14, e.g. (39.0, 116.0) and
        // (40.0, 117.0) centre on (39.5, 116.5).
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((start.getLatitude() + end.getLatitude()) / 2,
                (start.getLongitude() + end.getLongitude()) / 2), 14f));
    }

    static String distanceText(float meters) {
        // Below 1000 m it rounds to whole meters, e.g. 850.4 gives 850米; from 1000 m it shows one
        // decimal of kilometres, e.g. 12345 gives 12.3公里.
        return meters >= 1000 ? String.format("%.1f公里", meters / 1000) : Math.round(meters) + "米";
    }

    static String timeText(long seconds) {
        // Rounded to minutes with a floor of 1: 0 or 29 s give 1分钟, 1800 s gives 30分钟, and 5430 s
        // rounds 90.5 up to 91, giving 1小时31分钟.
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        return minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分钟" : minutes + "分钟";
    }

    /**
     * 公交方案的标题：依次乘坐的线路
     */
    static String busTitle(BusPath path) {
        StringBuilder sb = new StringBuilder();
        for (BusStep step : path.getSteps()) {
            for (RouteBusLineItem line : step.getBusLines()) {
                // The separator goes only between names, e.g. A > B; a plan with no bus lines
                // gives an empty title.
                sb.append(sb.length() > 0 ? " > " : "").append(line.getBusLineName());
            }
        }
        return sb.toString();
    }

    static String busDesc(BusPath path) {
        // For 1800 s, 5200 m and 600 m of walking this reads 30分钟 | 5.2公里 | 步行600米.
        return timeText(path.getDuration()) + " | " + distanceText(path.getDistance()) + " | 步行"
                + distanceText(path.getWalkDistance());
    }
}
