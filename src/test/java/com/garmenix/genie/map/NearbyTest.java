/*
 * Signs up on the shared stub server, opens the nearby page, and follows it to the first action
 * near the set location, then the hotel list built from the intent that page starts, then the shop
 * page opened from the first list row. Each list item's content string is parsed as JSON into a
 * sales record so names can be compared in order. The first record's URL must equal what the shop
 * page's WebView loaded.
 */
package com.garmenix.genie.map;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.NearbyActionInfo;
import com.garmenix.genie.mvp.model.entity.NearbyInfo;
import com.garmenix.genie.mvp.model.entity.NearbySalesInfo;
import com.garmenix.genie.mvp.ui.activity.MapNearbyActivity;
import com.garmenix.genie.mvp.ui.activity.MapNearbyListActivity;
import com.garmenix.genie.mvp.ui.activity.MapSalesActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.garmenix.genie.map.MapTests.click;
import static com.garmenix.genie.map.MapTests.idleUntil;
import static com.garmenix.genie.map.MapTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J5：附近的会员活动，按类别列出定位点附近的商家，打开商家详情页
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    @BeforeClass
    public static void startServer() {
        MapTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MapTests.server.stop();
    }

    @Test
    public void nearbyPlacesListByCategoryAndOpenTheirPage() throws Exception {
        MapTests.signUp();
        MapNearbyActivity nearby = Robolectric.buildActivity(MapNearbyActivity.class).setup().get();
        RecyclerView actions = nearby.findViewById(R.id.common_recycler);
        // Actions arrive over the network, so the adapter count is polled.
        idleUntil(() -> actions.getAdapter().getItemCount() > 0);
        // 定位点（翠湖苑）旁最近的活动
        NearbyActionInfo action = (NearbyActionInfo) ((BaseQuickAdapter) actions.getAdapter()).getItem(0);
        assertEquals("翠湖小厨：会员周三用餐八折", action.workdesc);

        click(nearby, R.id.tv_nearby_hotel);
        Intent hotels = shadowOf(nearby).getNextStartedActivity();
        // Here p1 is a string extra, unlike the double p1 on the main screen's details intent.
        assertEquals("30.2741", hotels.getStringExtra("p1"));
        MapNearbyListActivity list = Robolectric.buildActivity(MapNearbyListActivity.class, hotels).setup().get();
        assertEquals("酒店", text(list, R.id.actionbar_title));
        RecyclerView shops = list.findViewById(R.id.common_recycler);
        // Waiting on child count rather than item count makes sure rows are laid out before the
        // first one is clicked.
        idleUntil(() -> shops.getChildCount() > 0);
        List<NearbySalesInfo> found = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter) shops.getAdapter()).getData()) {
            // content is a JSON string; its shopname and shophrefurl are kept for the checks
            // below.
            found.add(JSON.parseObject(((NearbyInfo) item).content, NearbySalesInfo.class));
            names.add(found.get(found.size() - 1).shopname);
        }
        // 只有酒店，由近到远
        assertEquals("[湖畔轻居酒店, 桂语民宿, 云栖公寓酒店, 梧桐客栈, 华庭精品酒店, 新苑快捷酒店]", names.toString());

        click(shops.getChildAt(0));
        MapSalesActivity sales = Robolectric.buildActivity(MapSalesActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("商家详情", text(sales, R.id.actionbar_title));
        // The WebView is found by position, as the first child of the first child of
        // webview_layout, so any change to that nesting breaks this line.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) sales.findViewById(R.id.webview_layout)).getChildAt(0)).getChildAt(0);
        assertEquals(found.get(0).shophrefurl, shadowOf(page).getLastLoadedUrl());
    }
}
