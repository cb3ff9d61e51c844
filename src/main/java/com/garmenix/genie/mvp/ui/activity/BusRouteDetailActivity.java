/*
 * Shows one bus transfer plan passed in as p0: a title with the lines taken, a time and distance
 * summary, a list of segments built from the plan's steps, and a map with start and end markers.
 * Formatting and coordinate parsing reuse CalculateRouteActivity's static helpers, so the wording
 * matches the plan list there. The title bar text toggles between the segment list and the map,
 * and the MapView receives each lifecycle call it depends on.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerBusRouteDetailComponent;
import com.garmenix.genie.mvp.contract.BusRouteDetailContract;
import com.garmenix.genie.mvp.presenter.BusRouteDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个公交换乘方案的详情：线路、耗时与距离、逐段说明；标题栏右侧在详情与地图间切换。
 * p0 是 BusPath，p1/p2、p3/p4 是起点、终点的纬度、经度。
 */
public class BusRouteDetailActivity extends BaseTitleBarActivity<BusRouteDetailPresenter> implements BusRouteDetailContract.View {

    @BindView(R.id.firstline)
    TextView mTitleBusRoute;
    @BindView(R.id.secondline)
    TextView mDesBusRoute;
    @BindView(R.id.bus_path)
    LinearLayout mBuspathview;
    @BindView(R.id.bus_segment_list)
    ListView mBusSegmentList;
    @BindView(R.id.route_map)
    MapView mapView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusRouteDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bus_route_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("公交路线详情");
        actionbarText.setText("地图");
        actionbarText.setVisibility(View.VISIBLE);
        // Missing extras fall back to an empty Bundle, so the coordinates then read as 0.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        BusPath path = (BusPath) bundle.getSerializable("p0");
        mTitleBusRoute.setText(CalculateRouteActivity.busTitle(path));
        mDesBusRoute.setText(CalculateRouteActivity.busDesc(path));

        // Rows run start, then per step an optional walk and one row per bus line, then end; a
        // step walking 300 m then riding 5 stops for 600 s adds 步行300米 and 乘坐<line>，经过5站，约10分钟.
        List<String> segments = new ArrayList<>();
        segments.add("起点");
        for (BusStep step : path.getSteps()) {
            // A step with no walk object or a walk of 0 m gets no walking row.
            if (step.getWalk() != null && step.getWalk().getDistance() > 0) {
                segments.add("步行" + CalculateRouteActivity.distanceText(step.getWalk().getDistance()));
            }
            for (RouteBusLineItem line : step.getBusLines()) {
                segments.add("乘坐" + line.getBusLineName() + "，经过" + line.getPassStationNum() + "站，约"
                        + CalculateRouteActivity.timeText(line.getDuration()));
            }
        }
        segments.add("终点");
        mBusSegmentList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, segments));

        // p1/p2 and p3/p4 are latitude then longitude, the order CalculateRouteActivity writes
        // them in.
        CalculateRouteActivity.addEndMarkers(mapView.getMap(),
                new NaviLatLng(CalculateRouteActivity.coordinate(bundle, "p1"), CalculateRouteActivity.coordinate(bundle, "p2")),
                new NaviLatLng(CalculateRouteActivity.coordinate(bundle, "p3"), CalculateRouteActivity.coordinate(bundle, "p4")));
    }

    /**
     * 在逐段说明与地图间切换
     */
    @OnClick(R.id.actionbar_text)
    public void onViewClicked(View view) {
        // The map is shown when it is currently hidden; the two panes are always set opposite, and
        // the button then names the pane the next tap will show.
        boolean showMap = mapView.getVisibility() != View.VISIBLE;
        setVisibility(showMap, mapView);
        setVisibility(!showMap, mBuspathview);
        actionbarText.setText(showMap ? "详情" : "地图");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is bound during super.onCreate, so forwarding the lifecycle has to come after
        // that call.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Map resources are released before the base class tears down the activity.
        if (mapView != null) mapView.onDestroy();
        super.onDestroy();
    }
}
