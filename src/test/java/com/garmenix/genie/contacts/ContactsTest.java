/*
 * Drives the contacts and messages screens under Robolectric against a local StubServer that is
 * started once per class; its base URL reaches the app through the setting_api_base_url system
 * property. Before each test two fresh users are registered over plain HTTP, and the second is
 * stored as the logged-in user. Screens are opened and closed with host, next and back, which move
 * ActivityControllers through their lifecycles in the order a real task stack would. Asynchronous
 * results are polled with await, which advances the main looper and sleeps in real time between
 * checks. Some tests seed friendships or profile fields directly in the stub instead of going
 * through the UI.
 */
package com.garmenix.genie.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.AddContactsActivity;
import com.garmenix.genie.mvp.ui.activity.AddFriendSetGroupActivity;
import com.garmenix.genie.mvp.ui.activity.CommonEditActivity;
import com.garmenix.genie.mvp.ui.activity.ContactsSearchActivity;
import com.garmenix.genie.mvp.ui.activity.CreateGroupChatActivity;
import com.garmenix.genie.mvp.ui.activity.FriendsChooseActivity;
import com.garmenix.genie.mvp.ui.activity.MainActivity;
import com.garmenix.genie.mvp.ui.activity.ManageGroupsActivity;
import com.garmenix.genie.mvp.ui.activity.MineGroupListActivity;
import com.garmenix.genie.mvp.ui.activity.NearbyContactsActivity;
import com.garmenix.genie.mvp.ui.activity.ScanQrCodeActivity;
import com.garmenix.genie.mvp.ui.activity.WebviewActivity;
import com.garmenix.genie.mvp.ui.fragment.ContactsFragment;
import com.garmenix.genie.mvp.ui.fragment.MessageFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 人脉与消息：按手机号加好友、通讯录里的分组与好友、管理分组、建群、附近的人；消息页的广告和「+」菜单 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /**
     * Shared by every test in the class; created in startServer and stopped in stopServer.
     */
    private static StubServer server;
    /**
     * Static counter appended to the phone prefix in signUp, so each registration in the run gets
     * a new number: the first call yields 13900010001, the second 13900010002.
     */
    private static int phones;
    /** 应用里登录的用户与另一个用户 */
    private UserInfoModel me;
    /**
     * The user that me searches for, befriends or finds nearby; it is registered before me, so the
     * two get different numbers.
     */
    private UserInfoModel other;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        // Published as a system property so that app code reading it sends its requests to the
        // stub; it is set before any activity is built.
        System.setProperty("setting_api_base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signUpTwoUsers() throws Exception {
        // signUp only returns the model and logs nothing in locally, so the login entity is set
        // afterwards, once both accounts exist.
        other = signUp();
        me = signUp();
        KmCodeUtils.setLoginEntity(me);
        // Resets the locally cached friend group so that state from an earlier test does not carry
        // over.
        KmCodeUtils.setFriendGroup(null);
    }

    @Test
    public void findsUserByPhoneAddsThemAndTheContactsTabShowsThem() {
        Robolectric.buildActivity(MainActivity.class).setup(); // 启动时取回好友分组
        // Waits for that fetch to be stored in SharedUtils under FriendGroup before the contacts
        // tab is hosted.
        await(() -> !SharedUtils.getString("FriendGroup", "").isEmpty());
        ActivityController<FragmentActivity> tab = host(ContactsFragment.newInstance());
        // Row 0 is the default group's title; a count of 0 shows the new user has no friends
        // before the add.
        await(() -> "0".equals(titleCount(tab, 0)));
        click(tab.get(), R.id.btn_cintacts_phone);
        ActivityController<AddContactsActivity> add = next(tab, AddContactsActivity.class);
        click(add.get(), R.id.add_contacts_search);
        ActivityController<ContactsSearchActivity> searching = next(add, ContactsSearchActivity.class);
        ContactsSearchActivity search = searching.get();

        EditText edit = search.findViewById(R.id.actionbar_edit);
        // This number lies outside the 1390001 prefix that signUp uses, so the search finds nobody
        // and shows the not-found toast.
        edit.setText("13800009999");
        click(search, R.id.actionbar_search);
        await(() -> "没有找到该用户".equals(ShadowToast.getTextOfLatestToast()));
        // Waits past the screen's click filter so the second search click is not dropped.
        clickInterval();
        edit.setText(other.getMobilenum());
        click(search, R.id.actionbar_search);
        // Waits both for one result in the adapter and for its view holder, because row returns
        // null until the list has been laid out.
        await(() -> rows(search, R.id.search_recyclerview) == 1 && row(search, R.id.search_recyclerview, 0) != null);
        View row = row(search, R.id.search_recyclerview, 0);
        assertEquals(other.getUserName(), text(row, R.id.contacts_name));
        row.findViewById(R.id.contacts_add).performClick();
        await(() -> "添加好友成功".equals(ShadowToast.getTextOfLatestToast()));
        // The add button's label changes in place on the same result row once the request
        // succeeds.
        await(() -> "已申请".equals(text(row(search, R.id.search_recyclerview, 0), R.id.contacts_add)));
        // 搜过的号码记在搜索历史里
        edit.setText("");
        // Empty text switches the list to the search history; two rows means both searched numbers
        // were recorded, the unknown one and other's.
        await(() -> rows(search, R.id.search_recyclerview) == 2);

        // 回到通讯录：好友在「我的好友」里（点分组展开）
        back(searching, add);
        back(add, tab);
        // The title count rising to 1 shows that the tab reloaded its data when it was resumed.
        await(() -> "1".equals(titleCount(tab, 0)));
        assertEquals("我的好友", text(row(tab.get(), R.id.rv_find_groups, 0), R.id.friend_title_text));
        row(tab.get(), R.id.rv_find_groups, 0).performClick();
        // Expanding the group puts the friend in row 1, directly under the group title.
        await(() -> row(tab.get(), R.id.rv_find_groups, 1) != null);
        assertEquals(other.getUserName(), text(row(tab.get(), R.id.rv_find_groups, 1), R.id.friend_name));
        // Checks the server from the other side: the stub lists me among other's friends, so the
        // add is recorded for both users.
        assertTrue(get("api/imbasic/friends?userId=" + other.getUserid()).contains("\"FriendUserId\":\"" + me.getUserid() + "\""));

        // 长按好友：好友设置列出启动时取回的分组，完成
        row(tab.get(), R.id.rv_find_groups, 1).performLongClick();
        ActivityController<AddFriendSetGroupActivity> set = next(tab, AddFriendSetGroupActivity.class);
        // Only the default group exists at this point, so the spinner offers a single choice.
        assertEquals(1, ((Spinner) set.get().findViewById(R.id.friend_set_fenzu)).getCount());
        click(set.get(), R.id.actionbar_text);
        await(() -> "已移至我的好友".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void friendGroupIsMadeRenamedAndTakesTheFriend() throws Exception {
        // The friendship is made over HTTP rather than through the UI, so this test starts with
        // one friend in the default group.
        befriend();
        Robolectric.buildActivity(MainActivity.class).setup(); // 启动时取回好友分组
        await(() -> !SharedUtils.getString("FriendGroup", "").isEmpty());
        ActivityController<FragmentActivity> tab = host(ContactsFragment.newInstance());
        await(() -> "1".equals(titleCount(tab, 0)));
        // 长按分组：管理分组，已有服务器默认的「我的好友」
        row(tab.get(), R.id.rv_find_groups, 0).performLongClick();
        ActivityController<ManageGroupsActivity> manage = next(tab, ManageGroupsActivity.class);
        await(() -> row(manage.get(), R.id.friendgroup_recyclerview, 0) != null);
        assertEquals("我的好友", text(row(manage.get(), R.id.friendgroup_recyclerview, 0), R.id.mg_group_name));
        click(manage.get(), R.id.manage_addnew_group);
        // Robolectric records the most recent popup window the app showed; here it is the
        // new-group dialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming with an empty name must show a toast and leave the dialog open.
        popup.getContentView().findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.friend_group_name)).setText("同事");
        popup.getContentView().findViewById(R.id.btn_ok).performClick();
        // The new group is appended after the default one, at position 1.
        await(() -> rows(manage.get(), R.id.friendgroup_recyclerview) == 2 && row(manage.get(), R.id.friendgroup_recyclerview, 1) != null);
        assertEquals("同事", text(row(manage.get(), R.id.friendgroup_recyclerview, 1), R.id.mg_group_name));

        row(manage.get(), R.id.friendgroup_recyclerview, 1).findViewById(R.id.mg_group_edit).performClick();
        PopupWindow rename = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText name = rename.getContentView().findViewById(R.id.friend_group_name);
        // The rename dialog is prefilled with the group's current name.
        assertEquals("同事", name.getText().toString());
        name.setText("老同事");
        rename.getContentView().findViewById(R.id.btn_ok).performClick();
        await(() -> "老同事".equals(text(row(manage.get(), R.id.friendgroup_recyclerview, 1), R.id.mg_group_name)));

        // 回到通讯录，长按好友：好友设置，移到「老同事」
        back(manage, tab);
        // With the default group collapsed, row 1 is the second group's title.
        await(() -> row(tab.get(), R.id.rv_find_groups, 1) != null
                && "老同事".equals(text(row(tab.get(), R.id.rv_find_groups, 1), R.id.friend_title_text)));
        row(tab.get(), R.id.rv_find_groups, 0).performClick();
        // Expanding row 0 puts the friend at row 1 and pushes the new group's title down; checking
        // for friend_name tells a friend row from a title row.
        await(() -> row(tab.get(), R.id.rv_find_groups, 1) != null && row(tab.get(), R.id.rv_find_groups, 1).findViewById(R.id.friend_name) != null);
        row(tab.get(), R.id.rv_find_groups, 1).performLongClick();
        ActivityController<AddFriendSetGroupActivity> set = next(tab, AddFriendSetGroupActivity.class);
        assertEquals(other.getUserName(), text(set.get().getWindow().getDecorView(), R.id.friend_set_nickname));
        Spinner groups = set.get().findViewById(R.id.friend_set_fenzu);
        // There are now two groups, the default and the renamed one; index 1 selects the renamed
        // one.
        assertEquals(2, groups.getCount());
        groups.setSelection(1);
        click(set.get(), R.id.actionbar_text);
        await(() -> "已移至老同事".equals(ShadowToast.getTextOfLatestToast()) && set.get().isFinishing());
        back(set, tab);
        // After the move the default group counts 0 and the renamed one counts 1.
        await(() -> "0".equals(titleCount(tab, 0)) && "1".equals(titleCount(tab, 1)));
        assertEquals("老同事", text(row(tab.get(), R.id.rv_find_groups, 1), R.id.friend_title_text));
    }

    @Test
    public void groupChatIsCreatedWithTheFriendAndListed() throws Exception {
        befriend();
        ActivityController<FragmentActivity> tab = host(ContactsFragment.newInstance());
        click(tab.get(), R.id.btn_cintacts_friends);
        ActivityController<MineGroupListActivity> list = next(tab, MineGroupListActivity.class);
        assertEquals("我的群", text(list.get().getWindow().getDecorView(), R.id.actionbar_title));
        // actionbar_text on the group list opens the create screen.
        click(list.get(), R.id.actionbar_text);
        ActivityController<CreateGroupChatActivity> create = next(list, CreateGroupChatActivity.class);

        click(create.get(), R.id.actionbar_text);
        // Submitting without a name is rejected with a toast.
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());

        clickInterval();
        click(create.get(), R.id.ct_group_choose_name);
        // The name is typed on a separate edit screen; back then destroys that screen and resumes
        // the create screen, which shows the name.
        ActivityController<CommonEditActivity> edit = next(create, CommonEditActivity.class);
        ((EditText) edit.get().findViewById(R.id.common_eidt_input)).setText("项目群");
        click(edit.get(), R.id.actionbar_text);
        back(edit, create);
        assertEquals("项目群", text(create.get().getWindow().getDecorView(), R.id.ct_group_name));

        // 成员：点「+」选好友，整组勾选后确认
        await(() -> row(create.get(), R.id.ct_group_recyclerview, 0) != null);
        // Row 0 of the member grid holds the add button; it starts the friend chooser for a
        // result, with request code 1000.
        row(create.get(), R.id.ct_group_recyclerview, 0).findViewById(R.id.choose_head).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(create.get()).getNextStartedActivityForResult();
        assertEquals(1000, forResult.requestCode);
        // The chooser is built from the intent inside the for-result record, and create is stopped
        // after it, in the same order next uses.
        ActivityController<FriendsChooseActivity> choose = Robolectric.buildActivity(FriendsChooseActivity.class, forResult.intent).setup();
        create.stop();
        await(() -> row(choose.get(), R.id.friend_recyclerview, 0) != null);
        row(choose.get(), R.id.friend_recyclerview, 0).findViewById(R.id.friend_choose_text).performClick();
        // The confirm label carries the number of friends checked so far.
        assertEquals("确认(1)", text(choose.get().getWindow().getDecorView(), R.id.actionbar_text));
        click(choose.get(), R.id.actionbar_text);
        assertTrue(choose.get().isFinishing());
        Intent result = shadowOf(choose.get()).getResultIntent();
        back(choose, create);
        // Robolectric does not route a result back on its own, so it is delivered to create by
        // hand, with the chooser's result code and result intent.
        shadowOf(create.get()).receiveResult(forResult.intent, shadowOf(choose.get()).getResultCode(), result);
        assertEquals("群成员(1)", text(create.get().getWindow().getDecorView(), R.id.ct_group_child_number));

        clickInterval();
        click(create.get(), R.id.actionbar_text);
        // Success both shows a toast and finishes the create screen.
        await(() -> "群组创建成功".equals(ShadowToast.getTextOfLatestToast()) && create.get().isFinishing());
        back(create, list);
        // The group list reloads when resumed and shows exactly the one new group.
        await(() -> rows(list.get(), R.id.common_recycler) == 1 && row(list.get(), R.id.common_recycler, 0) != null);
        assertEquals("项目群", text(row(list.get(), R.id.common_recycler, 0), R.id.friend_name));
    }

    @Test
    public void nearbyPeopleAroundTheSetPositionAreListed() {
        // 另一个用户在资料里存的位置离设置的位置约 800 米；第三个用户在上海
        server.store().userById(other.getUserid()).lan = "30.2800";
        server.store().userById(other.getUserid()).lon = "120.1600";
        UserInfoModel far = signUp();
        server.store().userById(far.getUserid()).lan = "31.2304";
        server.store().userById(far.getUserid()).lon = "121.4737";
        KmCodeUtils.setLoginEntity(me);

        // 通讯录「附近的人」：有定位权限时按设置的位置定位，再打开附近的人
        ActivityController<FragmentActivity> tab = host(ContactsFragment.newInstance());
        click(tab.get(), R.id.tv_find_nearby);
        // Without the location permission the click only shows a toast and starts nothing.
        assertEquals("请打开定位权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(tab.get(), R.id.tv_find_nearby);
        // Locating runs asynchronously, so the test waits until the tab has started an activity
        // before next reads it.
        await(() -> shadowOf(tab.get()).peekNextStartedActivity() != null);
        NearbyContactsActivity nearby = next(tab, NearbyContactsActivity.class).get();
        await(() -> rows(nearby, R.id.common_recycler) > 0 && row(nearby, R.id.common_recycler, 0) != null);
        // Exactly one row: other, about 800 m away, is listed, while the user in Shanghai is not.
        assertEquals(1, rows(nearby, R.id.common_recycler));
        View row = row(nearby, R.id.common_recycler, 0);
        assertEquals(other.getUserName(), text(row, R.id.contacts_name));
        assertTrue(text(row, R.id.contacts_distance).endsWith("米"));
    }

    @Test
    public void messagesTabShowsBannersAndTheMoreMenu() {
        ActivityController<FragmentActivity> tab = host(MessageFragment.newInstance());
        // The banner ViewPager is the first child of the message_ad container.
        ViewPager banners = (ViewPager) ((ViewGroup) tab.get().findViewById(R.id.message_ad)).getChildAt(0);
        // 两张广告（没有广告时是五张默认图）；点第一张打开它的网页
        await(() -> banners.getAdapter().getCount() == 2 && banners.getChildCount() > 0);
        banners.getChildAt(0).performClick();
        // Clicking a banner starts WebviewActivity with the page address in the p1 extra; the page
        // is served by the stub.
        Intent web = shadowOf(tab.get()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("p1").startsWith(server.baseUrl() + "static/page.html"));

        // actionbar_img opens the more menu as a popup; choosing scan starts ScanQrCodeActivity
        // and closes the popup.
        click(tab.get(), R.id.actionbar_img);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.menu_scan).performClick();
        assertEquals(ScanQrCodeActivity.class.getName(), shadowOf(tab.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!menu.isShowing());
    }

    // ---------------------------------------------------------------- 工具

    /** 主界面的一个标签页（放在一个空的页面里） */
    private static ActivityController<FragmentActivity> host(Fragment tab) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so its views exist by the time host
        // returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    /** 通讯录第 position 行（分组标题）右边的人数；还没排版时为 null */
    private static String titleCount(ActivityController<FragmentActivity> tab, int position) {
        View title = row(tab.get(), R.id.rv_find_groups, position);
        // Returns null both before the row is laid out and while the row lacks the count view, so
        // await can keep probing.
        return title == null || title.findViewById(R.id.friend_right_text) == null ? null : text(title, R.id.friend_right_text);
    }

    /** 从 from 打开它刚启动的页面（from 退到后台） */
    private static <T extends Activity> ActivityController<T> next(ActivityController<?> from, Class<T> type) {
        // Asserts the started intent targets type, so a wrong screen fails here rather than later.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Mirrors a real launch: from is paused, the new activity is created, started and resumed,
        // and only then is from stopped.
        from.pause();
        ActivityController<T> to = Robolectric.buildActivity(type, intent).setup();
        from.stop();
        return to;
    }

    /** 关掉 from，回到 to */
    private static void back(ActivityController<?> from, ActivityController<?> to) {
        // Tears from down fully, then restarts and resumes to, as happens when the top activity
        // finishes.
        from.pause().stop().destroy();
        to.restart().resume();
        // Runs work posted during resume, such as reloads, before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling right after the click runs the handlers it posted, so the caller sees their
        // effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 页面过滤 0.5 秒内的连续点击（按真实时间） */
    private static void clickInterval() {
        try {
            // 600 ms clears the 0.5 s filter with some margin; the sleep has to be real because
            // the filter measures wall-clock time, not the looper clock.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static int rows(Activity activity, int list) {
        RecyclerView rv = activity.findViewById(list);
        // Returns 0 while no adapter is attached, so await can probe before the list is set up.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(Activity activity, int list, int position) {
        // Null until the view holder for that position has been laid out.
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void await(BooleanSupplier probe) {
        for (int i = 0; i < 100; i++) {
            // 列表在下一帧排版：让主线程的时间走一帧
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (probe.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The latest toast is added to the timeout message, as it is often the app's own error
        // text.
        throw new AssertionError("条件在 5 秒内没有成立，最后的提示：" + ShadowToast.getTextOfLatestToast());
    }

    /** 新用户：要验证码、注册（注册即登录） */
    private static UserInfoModel signUp() {
        // The first call gives 13900010001; the 1390001 prefix keeps these numbers apart from
        // those in other tests.
        String phone = "1390001" + String.format("%04d", ++phones);
        request("app/smssend", "user=" + phone, null);
        String reply = request("app/reg", "user=" + phone + "&passwd=e14fcd72fc01736928c70c08a0328de5&sms="
                + server.store().lastSmsCode(phone), null);
        // Only the reply's data object is mapped to the user model, including the token and id
        // used later.
        return new Gson().fromJson(JsonParser.parseString(reply).getAsJsonObject().get("data"), UserInfoModel.class);
    }

    /** 两人先成为好友（像在查找人脉里加的那样） */
    private void befriend() {
        // Sent as JSON with me's token; with other as the friend, this is the same request the add
        // button makes.
        String reply = request("api/imbasic/addfriends", "{\"friendUserId\":\"" + other.getUserid() + "\"}", me.getToken());
        // The reply text serves as the failure message, so a failed assertion shows what the stub
        // returned.
        assertTrue(reply, reply.contains("\"infocode\":\"1000\""));
    }

    private static String get(String path) {
        return request(path, null, null);
    }

    private static String request(String path, String body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            if (body != null) {
                c.setDoOutput(true);
                // A body starting with { is sent as JSON, any other body as form data; a null body
                // leaves the request a GET.
                c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // HttpURLConnection throws from getInputStream on an error status, so an error reply
            // also lands in the catch below.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every failure becomes an AssertionError, so a test fails at the request instead of
            // declaring checked exceptions.
            throw new AssertionError(e);
        }
    }
}
