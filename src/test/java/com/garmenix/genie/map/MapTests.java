/*
 * Gathers the helpers the map tests share: one StubServer in a static field, a signUp that
 * registers a fresh phone number through the server's SMS and registration endpoints, a
 * form-posting client, and helpers to click, type, read text and wait on the main looper.
 * pickPhoto combines them: it opens the image menu, answers the gallery request with a small PNG
 * made by photo, and then waits on the server's uploads table and the loading dialog. startServer
 * must run first, because every other helper reads server.
 */
package com.garmenix.genie.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 地图各测试共用：桩服务器、注册登录、点击、等待、从相册选图
 */
final class MapTests {
    static StubServer server;

    private MapTests() {
    }

    static void startServer() {
        server = StubServer.start(0);
        System.setProperty("setting_api_base_url", server.baseUrl());
    }

    /**
     * 在服务器上用短信验证码注册一个新用户，像 LoginPresenter 那样记下登录信息
     */
    static UserInfoModel signUp() throws IOException {
        // (int)(Math.random() * 89999999) runs from 0 to 89999998, so the suffix runs from
        // 10000000 to 99999998 and the number always has 11 digits; the random part makes two
        // sign-ups in one run unlikely to clash.
        String phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        post("/app/smssend", "user", phone);
        JsonObject reg = post("/app/reg", "user", phone, "passwd", "e14fcd72fc01736928c70c08a0328de5",
                "sms", server.store().lastSmsCode(phone));
        UserInfoModel user = new Gson().fromJson(reg.get("data"), UserInfoModel.class);
        // Recording the user as the login entity lets activities built afterwards act as this
        // user.
        KmCodeUtils.setLoginEntity(user);
        return user;
    }

    /**
     * form is read as key, value pairs, so its length must be even or the last key throws
     * ArrayIndexOutOfBoundsException.
     */
    static JsonObject post(String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // The first character of path (its slash) is dropped before it is appended to baseUrl:
        // "/app/reg" becomes baseUrl + "app/reg".
        Request request = new Request.Builder().url(server.baseUrl() + path.substring(1)).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // try-with-resources closes the response; the body must parse as a JSON object or
            // getAsJsonObject throws.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * 主线程跑到条件成立（网络请求在 io 线程上，最多等 5 秒）
     */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses the real clock, because idleFor below advances only the looper's own
        // clock.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("等待超时", System.currentTimeMillis() < end);
            // Each round moves the looper clock on by 100 ms so delayed posts run, and the 10 ms
            // sleep gives io threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * 点一下，再让过页面防连点的间隔（500 毫秒，按真实时钟）
     */
    static void click(View view) throws InterruptedException {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 510 ms of real time clears the page's 500 ms guard with a 10 ms margin.
        Thread.sleep(510);
    }

    static void click(Activity activity, int id) throws InterruptedException {
        click(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * 点开图片菜单（view），选“从相册选择”，相册返回一张图片；等到它压缩、上传完、加载框关上
     */
    static void pickPhoto(Activity activity, View view) throws Exception {
        // The upload count taken beforehand lets the wait target exactly one new upload and gives
        // each call a distinct file name.
        int uploads = server.store().table("uploads").size();
        click(view);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_menu_middle));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File photo = photo(activity, "photo" + uploads + ".png");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idleUntil(() -> server.store().table("uploads").size() == uploads + 1);
        // The latest dialog after the upload is taken to be the loading dialog, and the wait ends
        // when it closes.
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
    }

    /** 页面缓存目录里的一张 4×4 PNG 图片 */
    static File photo(Activity activity, String name) throws IOException {
        File photo = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }
}
