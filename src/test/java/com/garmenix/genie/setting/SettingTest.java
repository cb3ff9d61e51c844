/*
 * Exercises the account-safety settings screens against a StubServer started once per class.
 * Package-private members let SettingHubTest reuse the same server and helpers. signUp registers a
 * fresh user through direct HTTP posts, saves the login entity and phone in KmCodeUtils, and
 * returns the server's record for that user, so tests can compare the app's actions with the
 * server's state. Screens are driven through click, which waits out the debounce windows, and
 * through waitFor, which polls while pumping the main looper.
 */
package com.garmenix.genie.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.MineChangeTelActivity;
import com.garmenix.genie.mvp.ui.activity.MineGenieActivity;
import com.garmenix.genie.mvp.ui.activity.SettingFeedbackActivity;
import com.garmenix.genie.mvp.ui.activity.SettingHelpActivity;
import com.garmenix.genie.mvp.ui.activity.SettingMessageActivity;
import com.garmenix.genie.mvp.ui.activity.SettingPrivacyActivity;
import com.garmenix.genie.mvp.ui.adapter.ImageAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.server.StubServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 安全设置：精灵号、手机号、隐私与消息开关、意见反馈；新用户经服务器注册后进入各页面。
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Sent only as its StringUtils.stringToMD5 hash, both at sign-up and in the later login
     * checks.
     */
    static final String PWD = "abc12345";
    static StubServer server;
    private static int phones;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("setting_api_base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** 经服务器注册一个新用户，并像登录后那样记下登录信息 */
    static Store.User signUp(StubServer server) throws Exception {
        // Four-digit counter after 1390000, giving eleven digits for the first 9999 sign-ups, for
        // example 13900000001.
        String phone = "1390000" + String.format("%04d", ++phones);
        post(server, "app/smssend", "user", phone);
        JsonObject reg = post(server, "app/reg", "user", phone, "sms", server.store().lastSmsCode(phone),
                "passwd", StringUtils.stringToMD5(PWD));
        KmCodeUtils.setLoginEntity(new Gson().fromJson(reg.get("data"), UserInfoModel.class));
        KmCodeUtils.setLoginPhone(phone);
        // Tests read this record's fields after the app acts and expect them to reflect the
        // server's changes.
        return server.store().userByMobile(phone);
    }

    static JsonObject post(StubServer server, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Same polling as elsewhere, with a 20 ms step and a label naming the awaited state in the
     * failure message.
     */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** 服务器某张表里是否有符合条件的一行（在服务器的锁内读） */
    static boolean anyRow(String table, Predicate<JsonObject> test) {
        synchronized (server.store()) {
            // anyMatch returns false when the table has no rows.
            return server.store().<JsonObject>table(table).values().stream().anyMatch(test);
        }
    }

    /** 点击后放开 ButterKnife 的防抖，并等过页面自己的 500 ms 防连点 */
    static void click(Activity activity, int id) throws InterruptedException {
        Thread.sleep(550);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void genieNumberChangesOnceAndASecondChangeIsRefused() throws Exception {
        Store.User user = signUp(server);
        MineGenieActivity first = Robolectric.buildActivity(MineGenieActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.login_input_genie)).setText("genie2024");
        click(first, R.id.login_button);
        waitFor("first change", first::isFinishing);
        assertEquals("genie2024", user.jlh);
        // The server's reply updates the stored login entity, marking the number as already
        // changed once.
        assertEquals(1, KmCodeUtils.getLoginEntity().getModifyjlh());

        MineGenieActivity second = Robolectric.buildActivity(MineGenieActivity.class).setup().get();
        ((EditText) second.findViewById(R.id.login_input_genie)).setText("genie9999");
        click(second, R.id.login_button);
        // The refusal arrives only as a toast, and the page stays open.
        waitFor("refusal", () -> "精灵号只能修改一次".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
        assertEquals("genie2024", user.jlh);
    }

    @Test
    public void phoneChangesWithAFreshCodeAndTheUserSignsInWithIt() throws Exception {
        Store.User user = signUp(server);
        String oldPhone = user.mobilenum;
        String newPhone = "13712345678";
        MineChangeTelActivity screen = Robolectric.buildActivity(MineChangeTelActivity.class).setup().get();
        assertEquals(oldPhone, ((TextView) screen.findViewById(R.id.mine_phone)).getText().toString());
        ((EditText) screen.findViewById(R.id.login_input_phone)).setText(newPhone);
        // The send-code button only becomes clickable once the new number has been checked.
        waitFor("new number checked", () -> screen.findViewById(R.id.login_send_code).isClickable());
        click(screen, R.id.login_send_code);
        waitFor("code sent", () -> server.store().lastSmsCode(newPhone) != null);
        String code = server.store().lastSmsCode(newPhone);

        // 错的验证码被服务器拒绝，号码不变
        ((EditText) screen.findViewById(R.id.login_input_code)).setText(code.equals("000000") ? "111111" : "000000");
        click(screen, R.id.login_button);
        waitFor("wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(oldPhone, user.mobilenum);

        ((EditText) screen.findViewById(R.id.login_input_code)).setText(code);
        click(screen, R.id.login_button);
        waitFor("phone changed", screen::isFinishing);
        assertEquals(newPhone, user.mobilenum);
        assertEquals(newPhone, KmCodeUtils.getLoginPhone());

        String passwd = StringUtils.stringToMD5(PWD);
        // Code 0 is taken as a successful login with the new number, and code 1 as a rejection of
        // the old one.
        assertEquals(0, post(server, "app/login", "user", newPhone, "passwd", passwd).get("code").getAsInt());
        assertEquals(1, post(server, "app/login", "user", oldPhone, "passwd", passwd).get("code").getAsInt());
    }

    @Test
    public void privacyAndMessageSwitchesSurviveReopeningTheScreen() throws Exception {
        signUp(server);
        // 打开「消息设置」就离开，服务器这之后才回复：回复不再交给已关闭的页面（在设备上那会结束应用）
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver go into the list instead of the default handler; reset
        // in finally restores the default even if the block throws.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Holding the store's lock while the page is created and destroyed keeps the server
            // from answering until the page is gone.
            synchronized (server.store()) {
                Robolectric.buildActivity(SettingMessageActivity.class).setup().pause().stop().destroy();
            }
            // Gives the delayed reply time to arrive and be processed on the main looper.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.reset();
        }
        // An empty list prints as "[]", meaning no error reached the handler.
        assertEquals("[]", crashes.toString());
        ActivityController<SettingPrivacyActivity> privacy = Robolectric.buildActivity(SettingPrivacyActivity.class).setup();
        // Waits on a toggle expected to be on once the saved settings have loaded from the server.
        waitFor("privacy loaded", () -> privacy.get().<ToggleButton>findViewById(R.id.tb_setting_friend).isChecked());
        privacy.get().findViewById(R.id.tb_setting_openinfo).performClick();
        // Clicking the openinfo toggle is expected to store iffriend as 0 on the server.
        waitFor("privacy saved", () -> anyRow("privacy", o -> o.get("iffriend").getAsInt() == 0));
        ActivityController<SettingMessageActivity> message = Robolectric.buildActivity(SettingMessageActivity.class).setup();
        waitFor("message loaded", () -> message.get().<ToggleButton>findViewById(R.id.tb_setting_newmsg).isChecked());
        message.get().findViewById(R.id.tb_setting_nightmode).performClick();
        waitFor("message saved", () -> anyRow("message", o -> o.get("ifnight").getAsInt() == 1));
        // Both pages are destroyed so the pages built next must reload their state from the
        // server.
        privacy.pause().stop().destroy();
        message.pause().stop().destroy();

        SettingPrivacyActivity privacyAgain = Robolectric.buildActivity(SettingPrivacyActivity.class).setup().get();
        waitFor("privacy reloaded", () -> privacyAgain.<ToggleButton>findViewById(R.id.tb_setting_friend).isChecked());
        assertFalse(privacyAgain.<ToggleButton>findViewById(R.id.tb_setting_openinfo).isChecked());
        assertTrue(privacyAgain.<ToggleButton>findViewById(R.id.tb_setting_recommenduser).isChecked());
        SettingMessageActivity messageAgain = Robolectric.buildActivity(SettingMessageActivity.class).setup().get();
        waitFor("message reloaded", () -> messageAgain.<ToggleButton>findViewById(R.id.tb_setting_newmsg).isChecked());
        assertTrue(messageAgain.<ToggleButton>findViewById(R.id.tb_setting_nightmode).isChecked());
    }

    @Test
    public void feedbackWithAScreenshotReachesTheServer() throws Exception {
        Store.User user = signUp(server);
        SettingHelpActivity help = Robolectric.buildActivity(SettingHelpActivity.class).setup().get();
        click(help, R.id.tv_setting_feedback);
        Intent next = shadowOf(help).getNextStartedActivity();
        SettingFeedbackActivity feedback = Robolectric.buildActivity(SettingFeedbackActivity.class, next).setup().get();
        RecyclerView images = feedback.findViewById(R.id.feedback_img);
        // Position 0 of the image list opens the picker menu, and after one upload the list has
        // two items.
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_menu_middle).performClick();

        File shot = new File(feedback.getCacheDir(), "shot.png");
        // A few bytes are enough, since the upload only needs a non-empty file.
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // A non-empty url on item 0 shows that the upload answer reached the adapter.
        waitFor("uploaded", () -> images.getAdapter().getItemCount() == 2
                && !((ImageAdapter) images.getAdapter()).getItem(0).url.isEmpty());

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("地图上的公司名写错了");
        click(feedback, R.id.feedback_action);
        waitFor("submitted", feedback::isFinishing);
        // The row must belong to this user, carry the typed text, and point at an image under the
        // server's base URL.
        assertTrue(anyRow("suggest", o -> o.get("userid").getAsString().equals(user.userid)
                && o.get("info").getAsString().equals("地图上的公司名写错了")
                && o.get("jpgurl").getAsString().startsWith(server.baseUrl())));
    }
}
