/*
 * Drives the route-planning journey end to end under Robolectric. A saved login location and a
 * property position feed MapPropertyActivity, and its planning button starts
 * CalculateRouteActivity. Each later screen (bus detail, strategy chooser, navigation) is built
 * from the intent the screen before it recorded, so the clicks must happen in this order. The
 * MapTests helpers click views, read text and idle the main looper until a polled condition holds.
 */
package com.garmenix.genie.map;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.mvp.ui.activity.BusRouteDetailActivity;
import com.garmenix.genie.mvp.ui.activity.CalculateRouteActivity;
import com.garmenix.genie.mvp.ui.activity.MapPropertyActivity;
import com.garmenix.genie.mvp.ui.activity.NavigationActivity;
import com.garmenix.genie.mvp.ui.activity.StrategyChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.garmenix.genie.map.MapTests.click;
import static com.garmenix.genie.map.MapTests.idleUntil;
import static com.garmenix.genie.map.MapTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J4：从物业详情规划路线（驾车、骑行、步行、公交），按偏好设置重新规划，开始导航
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void routesArePlannedInEachModeWithThePreferencesAndNavigationStarts() throws Exception {
        // 登录时定到的位置
        SharedUtils.put("LocationLat", "30.2741");
        // These stored strings are read back as the route's start point. The assertion after
        // planning checks that the longitude string reaches the route intent unchanged as extra
        // p2.
        SharedUtils.put("LocationLong", "120.1551");
        // Extras p1 and p2 are the property's latitude and longitude, which become the route
        // destination. The longitude comes back as extra p4 on the planning intent.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MapPropertyActivity.class)
                .putExtra("p0", "about:blank").putExtra("p1", 30.2783).putExtra("p2", 120.1575);
        MapPropertyActivity property = Robolectric.buildActivity(MapPropertyActivity.class, open).setup().get();
        click(property, R.id.tv_address_planning);
        Intent plan = shadowOf(property).getNextStartedActivity();
        // 从我的位置到物业
        assertEquals("120.1551", plan.getStringExtra("p2"));
        assertEquals(120.1575, plan.getDoubleExtra("p4", 0), 1e-6);

        CalculateRouteActivity route = Robolectric.buildActivity(CalculateRouteActivity.class, plan).setup().get();
        // The route is calculated asynchronously, so the test waits for the first line's strategy
        // label to be filled before asserting on it.
        idleUntil(() -> !text(route, R.id.route_line_one_strategy).isEmpty());
        assertEquals("推荐", text(route, R.id.route_line_one_strategy));
        assertEquals(View.VISIBLE, route.findViewById(R.id.route_line_three).getVisibility());

        click(route, R.id.calculate_route_ride);
        assertEquals("骑行", text(route, R.id.route_line_one_strategy));
        // In riding mode the second route line is hidden, while in driving mode the third line was
        // visible.
        assertEquals(View.GONE, route.findViewById(R.id.route_line_two).getVisibility());
        click(route, R.id.calculate_route_walk);
        assertEquals("步行", text(route, R.id.route_line_one_strategy));

        click(route, R.id.calculate_route_bus);
        ListView buses = route.findViewById(R.id.bus_result_list);
        assertEquals(2, buses.getAdapter().getCount());
        // Position 1 selects the second of the two bus plans. Its detail heading must match two
        // numbered lines joined by " > ", which is a transfer.
        buses.performItemClick(null, 1, 1);
        BusRouteDetailActivity bus = Robolectric.buildActivity(BusRouteDetailActivity.class,
                shadowOf(route).getNextStartedActivity()).setup().get();
        assertTrue(text(bus, R.id.firstline).matches("\\d+路 > \\d+路"));

        // 偏好：躲避拥堵、避免收费，再选高速优先（它会取消避免收费）
        click(route, R.id.calculate_route_drive);
        click(route, R.id.strategy_choose);
        // The chooser is started for result. The same intent is used later to hand the result back
        // by hand.
        Intent prefs = shadowOf(route).getNextStartedActivityForResult().intent;
        StrategyChooseActivity choose = Robolectric.buildActivity(StrategyChooseActivity.class, prefs).setup().get();
        RecyclerView rows = choose.findViewById(R.id.common_recycler);
        idleUntil(() -> rows.getChildCount() == 4);
        // Rows 0, 1 and 3 are tapped in that order. Row 3 clears the toll choice made by row 1,
        // which leaves the label "躲避拥堵,高速优先".
        for (int row : new int[]{0, 1, 3}) {
            click(rows.getChildAt(row));
        }
        click(choose, R.id.actionbar_back);
        // Result code 2 is what the chooser sets when going back. receiveResult passes it to the
        // route screen because the two activities were built separately.
        assertEquals(2, shadowOf(choose).getResultCode());
        shadowOf(route).receiveResult(prefs, 2, null);
        idleUntil(() -> text(route, R.id.route_line_one_strategy).equals("躲避拥堵,高速优先"));

        click(route, R.id.calculate_route_start_navi);
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class,
                shadowOf(route).getNextStartedActivity()).setup().get();
        // The navigation text starts with "开始导航：全程" only once the navigation screen has its route
        // summary.
        idleUntil(() -> text(navigation, R.id.navigation_info).startsWith("开始导航：全程"));
    }
}
