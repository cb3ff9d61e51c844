/*
 * Tests the custom property map order flow against its own stub server. It covers ordering a range
 * picked on the map, listing and viewing orders, cancelling once, and validating the order form.
 * Before each test, signIn adds a user directly in the server store and records its token as the
 * login entity. orders then keeps only the rows that user created. Screens are built from the
 * intents their predecessors started (open), and clicks wait past the 500 ms guard (tap). Markers
 * and polygons are read through non-public AMap methods via reflection.
 */
package com.garmenix.genie.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolygonOptions;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.model.api.service.EstateService;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.OrderCancel;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.model.entity.WuyeOrderModel;
import com.garmenix.genie.mvp.ui.activity.CustomPeopertyAddActivity;
import com.garmenix.genie.mvp.ui.activity.OrderDetailsActivity;
import com.garmenix.genie.mvp.ui.activity.OrderListActivity;
import com.garmenix.genie.mvp.ui.activity.OrderMapActivity;
import com.garmenix.genie.mvp.ui.activity.OrderMapRangeActivity;
import com.garmenix.genie.mvp.ui.activity.OrderSearchActivity;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.server.Store;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 定制物业分布图：在地图上选范围下单、订单列表与状态、详情里看范围、取消（只能一次）、下单页的检查 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private static StubServer server;
    private Store.User user;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("setting_api_base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** 新用户在服务器上登录，再像 LoginPresenter 那样记下登录信息 */
    @Before
    public void signIn() {
        // Each test gets a fresh user, so orders from earlier tests in the class do not show in
        // its list.
        user = server.store().addUser();
        server.store().newToken(user);
        UserInfoModel entity = new UserInfoModel();
        entity.setUserid(user.userid);
        entity.setToken(user.token);
        KmCodeUtils.setLoginEntity(entity);
    }

    @Test
    public void mapIsOrderedForARangePickedAroundASearchedPlaceAndListed() throws Exception {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        tap(list, R.id.actionbar_img);
        CustomPeopertyAddActivity add = open(CustomPeopertyAddActivity.class, list);
        // The values fill name, company, address, contact and phone, in the order of fill's id
        // array.
        fill(add, "滨江分行", "精灵地产", "杭州市滨江区江南大道1号", "张三", "13800000000");
        tap(add, R.id.add_order_choose_range);

        OrderMapActivity map = open(OrderMapActivity.class, add);
        tap(map, R.id.map_search);
        Intent search = shadowOf(map).getNextStartedActivity();
        // The search screen receives the city name as extra cityName.
        assertEquals("杭州市", search.getStringExtra("cityName"));
        OrderSearchActivity searching = Robolectric.buildActivity(OrderSearchActivity.class, search).setup().get();
        ((EditText) searching.findViewById(R.id.actionbar_edit)).setText("晨曦");
        RecyclerView found = searching.findViewById(R.id.common_recycler);
        // Typing the keyword must give exactly two results, and the first one is chosen.
        await(() -> found.getChildCount() == 2);
        assertEquals("晨曦广场", text(found.getChildAt(0), R.id.map_title));
        // Choosing a result updates the map screen directly, without a new activity, so its title
        // is checked at once.
        found.getChildAt(0).performClick();
        assertEquals("晨曦广场", text(map, R.id.order_title_description));

        // order_point draws one polygon around the chosen place, with markers at its corners.
        tap(map, R.id.order_point);
        AMap aMap = ((MapView) map.findViewById(R.id.mapview)).getMap();
        assertEquals(1, polygons(aMap).size());
        Marker corner = null;
        for (Marker m : markers(aMap)) {
            // Keeps the last marker titled "rightMarker". If there is none, corner stays null and
            // the next line throws.
            corner = "rightMarker".equals(m.getTitle()) ? m : corner;
        }
        // A drag is simulated by moving the marker and then calling onMarkerDragEnd by hand.
        corner.setPosition(new LatLng(30.31, 120.19));
        map.onMarkerDragEnd(corner);
        // Dragging the corner must move polygon point 2 to exactly longitude 120.19.
        assertEquals(120.19, polygons(aMap).get(0).getPoints().get(2).longitude, 0);
        tap(map, R.id.order_ok);
        // Confirming finishes the map screen, and the form then shows the range as chosen.
        assertTrue(map.isFinishing());
        assertEquals("已选择范围", text(add, R.id.add_order_choose_range_text));

        tap(add, R.id.add_order_submit);
        await(add::isFinishing);
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = orders().values().iterator().next();
        // The server row holds the centre as "lat,lng", and its scope ends with the dragged corner
        // "30.31,120.19". The size was never entered by the test.
        assertEquals("30.2837,120.1572", order.get("CenterPoint").getAsString());
        assertTrue(order.get("MapScope").getAsString().endsWith(";30.31,120.19"));
        assertEquals("1.5米×1米", order.get("MapSize").getAsString());

        // A fresh list screen must show the one new order as pending.
        RecyclerView rows = Robolectric.buildActivity(OrderListActivity.class).setup().get().findViewById(R.id.common_recycler);
        await(() -> rows.getChildCount() == 1);
        assertEquals("滨江分行", text(rows.getChildAt(0), R.id.order_title));
        assertEquals("待处理", text(rows.getChildAt(0), R.id.order_status));
    }

    @Test
    public void detailsShowTheRangeAndTheOrderIsCancelledOnce() throws Exception {
        // The order is created through the app's Retrofit service, skipping the form.
        // blockingFirst waits for the reply, whose data is the new order's id.
        EstateService api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(EstateService.class);
        WuyeOrderModel m = new WuyeOrderModel();
        m.setOrderName("西湖分行");
        m.setCompanyName("精灵地产");
        m.setMapSize("2米×1.5米");
        m.setAddress("杭州市西湖区");
        m.setContactPerson("李四");
        m.setContactTel("13900000000");
        m.setCenterPoint("30.27,120.15");
        // The scope is two opposite corners, "lat,lng;lat,lng". The range screen must make four
        // polygon points from them: point 1 at (30.29, 120.13) and point 3 at longitude 120.18.
        m.setMapScope("30.25,120.13;30.29,120.18");
        String id = api.addOrderInfo(m).blockingFirst().getData();

        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.common_recycler);
        await(() -> rows.getChildCount() == 1);
        // Clicking the row starts the details screen, which open then builds from the recorded
        // intent.
        rows.getChildAt(0).performClick();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, list);
        await(() -> "待处理".equals(text(details, R.id.order_details_status)));
        assertEquals("2米×1.5米", text(details, R.id.order_details_size));
        assertTrue(details.findViewById(R.id.order_details_submit).isEnabled());

        tap(details, R.id.order_details_range);
        ActivityController<OrderMapRangeActivity> range = Robolectric.buildActivity(OrderMapRangeActivity.class,
                shadowOf(details).getNextStartedActivity()).setup();
        AMap aMap = ((MapView) range.get().findViewById(R.id.mapview)).getMap();
        assertEquals(30.27, markers(aMap).get(0).getPosition().latitude, 0);
        List<LatLng> corners = polygons(aMap).get(0).getPoints();
        assertEquals(30.29, corners.get(1).latitude, 0);
        assertEquals(120.13, corners.get(1).longitude, 0);
        assertEquals(120.18, corners.get(3).longitude, 0);
        // Destroying the range screen stands for going back. The details screen was built
        // separately, so it stays usable.
        range.pause().stop().destroy(); // 返回详情

        tap(details, R.id.order_details_submit);
        // The cancel confirmation is a popup window. Its OK button is clicked directly, without
        // tap's delay.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_ok).performClick();
        await(details::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // After the cancel the server stores OrderState "3" for this id.
        assertEquals("3", orders().get(id).get("OrderState").getAsString());

        // 再打开：已取消，取消按钮不可用；直接再发一次取消，服务器拒绝
        OrderDetailsActivity again = Robolectric.buildActivity(OrderDetailsActivity.class, details.getIntent()).setup().get();
        // Reopening with the same intent loads the same order, now cancelled, with its cancel
        // button disabled.
        await(() -> "已取消".equals(text(again, R.id.order_details_status)));
        assertFalse(again.findViewById(R.id.order_details_submit).isEnabled());
        // The UI button is disabled, so a second cancel is sent straight to the API to check the
        // server's own rule.
        CommonEntity refused = api.orderCancel(new OrderCancel(id)).blockingFirst();
        assertEquals("只有待处理的订单可以取消", refused.getMessage());
    }

    @Test
    public void orderWithoutContactOrRangeIsRefused() throws Exception {
        CustomPeopertyAddActivity add = Robolectric.buildActivity(CustomPeopertyAddActivity.class).setup().get();
        // The contact (fourth value) is empty, and its toast is asserted at once after the click.
        fill(add, "滨江分行", "精灵地产", "杭州市滨江区", "", "13800000000");
        tap(add, R.id.add_order_submit);
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.add_order_customer)).setText("张三");
        tap(add, R.id.add_order_submit);
        // With the contact filled in, a missing range is reported next. That toast is awaited.
        await(() -> "请在地图上选择制作范围".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // No order may reach the server for this user.
        assertTrue(orders().isEmpty());
    }

    // ---------------------------------------------------------------- 工具

    private Map<String, JsonObject> orders() {
        // LinkedHashMap keeps the store's iteration order. The first test reads the first value as
        // its only order.
        Map<String, JsonObject> mine = new LinkedHashMap<>();
        server.store().<JsonObject>table("wuyeOrders").forEach((id, o) -> {
            // The server and store are shared by every test in the class, so rows are matched to
            // this test's user id.
            if (user.userid.equals(o.get("CreateUserId").getAsString())) {
                mine.put(id, o);
            }
        });
        return mine;
    }

    private static void fill(Activity add, String... values) {
        // values needs at least five entries in this order, or the loop throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.add_order_name, R.id.add_order_company, R.id.add_order_address, R.id.add_order_customer, R.id.add_order_phone};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) add.findViewById(ids[i])).setText(values[i]);
        }
    }

    /** 打开 from 刚启动的页面 */
    private static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The test fails early if the previous screen started a different activity.
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        // Idling lets work posted during setup run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** 点一下（页面的防连点间隔是 500 毫秒） */
    private static void tap(Activity activity, int id) throws InterruptedException {
        // 550 ms of real time clears the 500 ms guard. Idling before and after the click runs
        // pending work and the work the click posts.
        Thread.sleep(550);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Same as above but for views inside a list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(AMap map) throws Exception {
        return (List<Marker>) hook("markers").invoke(map);
    }

    @SuppressWarnings("unchecked")
    private static List<PolygonOptions> polygons(AMap map) throws Exception {
        return (List<PolygonOptions>) hook("polygons").invoke(map);
    }

    /** 地图替身给测试用的方法（包内可见） */
    private static Method hook(String name) throws Exception {
        // getDeclaredMethod finds methods declared on AMap itself at any visibility, and
        // setAccessible lets this class call them.
        Method m = AMap.class.getDeclaredMethod(name);
        m.setAccessible(true);
        return m;
    }

    /** 主线程轮询，直到条件成立（最多 5 秒） */
    private static void await(BooleanSupplier probe) throws InterruptedException {
        // The probe is checked before each 50 ms sleep, for at most 100 rounds. The assertion
        // evaluates it once more, so a condition that turns true on the last idle still passes.
        for (int i = 0; i < 100 && !probe.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("条件在 5 秒内没有成立", probe.getAsBoolean());
    }
}
