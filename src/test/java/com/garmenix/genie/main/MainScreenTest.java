/*
 * Drives the app from login to the main screen against a StubServer started once for the class,
 * whose base URL goes into the setting_api_base_url system property before any activity is built.
 * signInToMain adds a user to the server's store, fills the login form, and builds MainActivity
 * from the intent that login starts. await drives the main looper until a probe returns a usable
 * value. The first test checks the bottom tabs and the district and dictionary rows written to the
 * database. The second follows the home map through its markers, search suggestions, marker
 * balloon, bottom sheet of businesses and details-page extras.
 */
package com.garmenix.genie.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.model.entity.CommonTypeInfo;
import com.garmenix.genie.mvp.ui.activity.LoginActivity;
import com.garmenix.genie.mvp.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorsanex.footstone.db.DbManager;
import org.lorsanex.footstone.db.assit.QueryBuilder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.List;
import java.util.function.Supplier;

import stub.server.StubServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 is passed to start, and the tests reach the server only through baseUrl, which
        // the app under test reads from the system property.
        server = StubServer.start(0);
        System.setProperty("setting_api_base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** 主线程轮询，直到条件成立（最多 5 秒） */
    static <T> T await(Supplier<T> probe) throws InterruptedException {
        // 100 rounds of idling plus a 50 ms sleep give the 5 seconds named in the message; work
        // that background threads post to the main looper runs between rounds.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            // Both null and Boolean.FALSE count as not yet, so a probe may return either an object
            // or a boolean. Any other value ends the wait, including an empty list, which is why
            // list probes map empty to null.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("条件在 5 秒内没有成立");
    }

    /** 已注册的用户用手机号和密码登录，返回登录后打开的主界面 */
    static MainActivity signInToMain(String phone) throws InterruptedException {
        Store.User user = server.store().addUser();
        user.mobilenum = phone;
        // The store holds the MD5 of abc123, the same plain text typed into the password field
        // below.
        user.passwd = StringUtils.stringToMD5("abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_input_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_input_pwd)).setText("abc123");
        // Idling lets pending main-thread work from setText finish before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_button).performClick();
        // getNextStartedActivity returns null until login starts an activity, so await keeps
        // polling across the network round trip.
        Intent next = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the captured intent hands it the same extras that login put
        // there.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void signedInUserLandsOnTabsWithDistrictsAndDictionariesStored() throws InterruptedException {
        MainActivity main = signInToMain("13800000001");

        String[] labels = {"首页", "消息", "通讯录", "发现", "我的"};
        int[] ids = {R.id.cop_home_text, R.id.cop_message_text, R.id.cop_contacts_text, R.id.cop_workbench_text, R.id.cop_mine_text};
        // The two arrays are matched by position: each tab shows its label, and only the first
        // one, the home tab, is selected on arrival.
        for (int i = 0; i < ids.length; i++) {
            TextView tab = main.findViewById(ids[i]);
            assertEquals(labels[i], tab.getText().toString());
            assertEquals(i == 0, tab.isSelected());
        }
        // After the click and an idle, the mine tab's text must be selected.
        main.findViewById(R.id.cop_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) main.findViewById(R.id.cop_mine_text)).isSelected());

        // 地域：assets/district.json 成为 "address" 下的树
        DbManager db = DbManager.getInstance();
        // Rows are looked up by code: district 330106 hangs under 330100 and carries type address.
        CommonTypeInfo xihu = db.queryById("330106", CommonTypeInfo.class);
        assertEquals("西湖区", xihu.name);
        assertEquals("330100", xihu.parentcode);
        assertEquals("address", xihu.type);
        // The province row 330000 has sublayer 2 and sits directly under the address root row,
        // whose sublayer is 3.
        assertEquals(2, db.queryById("330000", CommonTypeInfo.class).sublayer);
        assertEquals("address", db.queryById("330000", CommonTypeInfo.class).parentcode);
        assertEquals(3, db.queryById("address", CommonTypeInfo.class).sublayer);

        // 字典：/app/findtypeall 的各类，每类一个根
        List<CommonTypeInfo> hangye = await(() -> {
            List<CommonTypeInfo> rows = db.query(QueryBuilder.create(CommonTypeInfo.class).where("parentcode = ?", "hangye"));
            return rows.isEmpty() ? null : rows;
        });
        // Three rows sit directly under hangye; deeper rows such as hangye_1_1 hang off their own
        // parent codes.
        assertEquals(3, hangye.size());
        assertEquals("行业", db.queryById("hangye", CommonTypeInfo.class).name);
        CommonTypeInfo software = db.queryById("hangye_1_1", CommonTypeInfo.class);
        assertNotNull(software);
        assertEquals("hangye_1", software.parentcode);
        assertEquals("面试状态", db.queryById("msyq", CommonTypeInfo.class).name);
    }

    @Test
    public void homeMapShowsEstatesAroundSuggestsCommunitiesAndListsBuildingBusinesses() throws Exception {
        MainActivity main = signInToMain("13800000002");
        MapView mapView = main.findViewById(R.id.mapview);
        AMap map = mapView.getMap();
        // The markers method and later performMarkerClick are reached by reflection with access
        // checks turned off, so the test depends on those exact declared method names.
        Method markersOf = AMap.class.getDeclaredMethod("markers");
        markersOf.setAccessible(true);

        // 定位到设置的位置（翠湖苑），18 级下只有它的两栋楼在可视范围内
        List<?> markers = await(() -> {
            try {
                List<?> list = (List<?>) markersOf.invoke(map);
                return list.isEmpty() ? null : list;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        // The camera target latitude must equal the location set for the test within 1e-6 degrees.
        assertEquals(30.2741, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(2, markers.size());
        Marker building2 = null;
        // Every marker's object is a ClusterItem of 翠湖苑; the one whose buildnum is "2" is kept for
        // the click below.
        for (Object marker : markers) {
            ClusterItem item = (ClusterItem) ((Marker) marker).getObject();
            assertEquals("翠湖苑", item.blockname);
            if ("2".equals(item.buildnum)) {
                building2 = (Marker) marker;
            }
        }

        // 输入小区名的一部分，下拉提示列出它
        AutoCompleteTextView search = main.findViewById(R.id.actv_map_search);
        search.setText("语花");
        // Suggestions arrive asynchronously, so the probe yields null until the adapter exists;
        // item 0 is the community name and its address joined by a space.
        String suggestion = await(() -> search.getAdapter() == null ? null : (String) search.getAdapter().getItem(0));
        assertEquals("桂语花园 杭州市西湖区柳岸街66号", suggestion);

        // 点楼栋标记弹出气泡，点气泡在底部列出该楼的商家
        Method click = AMap.class.getDeclaredMethod("performMarkerClick", Marker.class);
        click.setAccessible(true);
        click.invoke(map, building2);
        // The balloon is taken to be the last child of the map view, and clicking it loads that
        // building's businesses into the list.
        mapView.getChildAt(mapView.getChildCount() - 1).performClick();
        RecyclerView list = main.findViewById(R.id.rl_address_nearby);
        await(() -> list.getAdapter().getItemCount() == 3);
        View sheet = main.findViewById(R.id.bottom_sheet);
        assertEquals("翠湖苑", ((TextView) sheet.findViewById(R.id.tv_address_title)).getText().toString());
        // Under Robolectric the list has not been laid out yet, so it is measured at 480 by 2000
        // and laid out by hand before its first child can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_nearby_business_name);
        assertEquals("湖畔轻居酒店", first.getText().toString());

        // 物业详情带上这栋楼的位置
        main.findViewById(R.id.tv_address_details).performClick();
        // The details intent carries latitude as the double extra p1; 30.2739 is building 2's
        // position, not the camera's 30.2741.
        assertEquals(30.2739, shadowOf(main).getNextStartedActivity().getDoubleExtra("p1", 0), 1e-6);

        // 选中搜索提示，再点地图下方的条：列出搜到的小区的商家，而不是刚才那栋楼的
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife 放开同一帧里的下一次点击
        main.findViewById(R.id.map_unit_layout).performClick();
        // Six businesses instead of three shows that the list was reloaded for the chosen
        // community rather than kept for building 2.
        await(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("桂语花园", ((TextView) sheet.findViewById(R.id.tv_address_title)).getText().toString());
        main.findViewById(R.id.tv_address_details).performClick();
        // Extra p0 must contain the URL-encoded text "桂语花园 物业服务", showing that the details page
        // was opened for the searched community.
        assertTrue(await(() -> shadowOf(main).getNextStartedActivity()).getStringExtra("p0").contains(URLEncoder.encode("桂语花园 物业服务", "UTF-8")));
    }
}
