/*
 * Shared helpers for the "mine" tests. start launches the stub server with 0 and points the app's
 * API base URL at it through a system property. signUp registers and logs in a new user over plain
 * HTTP. await, click and pick drive Robolectric's main looper. server is static shared state, so
 * start must run before any other helper. phones keeps counting across sign-ups for as long as the
 * class stays loaded, so each user gets a distinct phone number.
 */
package com.garmenix.genie.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** 「我的」各测试共用：服务器、注册登录、等待、点击、选图 */
final class MineTests {

    static StubServer server;
    private static int phones;

    private MineTests() {
    }

    static void start() {
        server = StubServer.start(0);
        System.setProperty("setting_api_base_url", server.baseUrl());
    }

    /** 新用户：向服务器要验证码、注册（注册即登录，yqcode 为邀请码），再像 LoginPresenter 那样记下登录信息 */
    static UserInfoModel signUp(String yqcode) throws Exception {
        // The counter is padded to four digits, so the third sign-up uses 13700000003. Past 9999
        // the number grows longer.
        String phone = "1370000" + String.format("%04d", ++phones);
        post("app/smssend", "user=" + phone);
        // The SMS code is read straight from the server's store, after smssend has created it.
        JsonObject reply = post("app/reg", "user=" + phone + "&passwd=e14fcd72fc01736928c70c08a0328de5&sms="
                + server.store().lastSmsCode(phone) + "&yqcode=" + yqcode);
        UserInfoModel user = new Gson().fromJson(reply.get("data"), UserInfoModel.class);
        // The user is stored the same way login stores it, so screens treat this user as signed
        // in.
        KmCodeUtils.setLoginEntity(user);
        return user;
    }

    /**
     * Posts a form body as-is, with no URL encoding of values, and parses the reply as a JSON
     * object. On an HTTP error status getInputStream throws, so the call fails instead of
     * returning.
     */
    static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** 轮询主线程直到条件成立（至多约 5 秒） */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each of the 250 rounds advances the looper clock by 20 ms and then really sleeps 20 ms.
        // The real sleep lets background network threads make progress between checks.
        for (int i = 0; i < 250; i++) {
            // 时钟前进，界面的绘制帧（布局）才会执行
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // Reached only when the condition never held within the 250 rounds.
        fail("等待超时");
    }

    /** 点击：先等过防连点的间隔（isCanClick 按真实时间计 500 毫秒） */
    static void click(View view) {
        try {
            // Sleeping 510 ms of real time clears the 500 ms window by 10 ms.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        // Idling runs everything the click posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 一张 PNG 图片文件 */
    static File png(String name, Bitmap bitmap) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** 相册返回选中的图片：回给最近一次 startActivityForResult */
    static void pick(Activity activity, Uri picked) {
        // If nothing was started for result, request is null and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
