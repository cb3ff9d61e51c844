/*
 * Shared helpers for the account tests, all driving Robolectric's main looper by hand. Typing and
 * clicking idle the looper so posted work runs. waitFor polls it while network replies arrive from
 * other threads. The toast and started-activity helpers read Robolectric's shadows.
 */
package com.garmenix.genie.account;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 帐号测试共用的操作：输入、点击、等待网络回调、看最近的提示。
 */
final class Ui {

    private Ui() {
    }

    /** 服务端上直接建一个已注册用户（密码按应用发送的 MD5 保存） */
    static Store.User user(StubServer server, String phone, String password) {
        Store.User u = server.store().addUser();
        u.mobilenum = phone;
        u.passwd = StringUtils.stringToMD5(password);
        return u;
    }

    static void type(TextView field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wall-clock time of the last click, shared by every test in the JVM.
     */
    private static long lastClick;

    /** 页面的 isCanClick 不理会 500ms 内（真实时间）的再次点击；点击后放开 ButterKnife 的防抖 */
    static void click(View view) {
        // 510 is the 500 ms guard plus a 10 ms margin. For example, a click 200 ms after the
        // previous one first sleeps 310 ms.
        long wait = lastClick + 510 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastClick = System.currentTimeMillis();
        // performClick runs the listener even on a view that is not clickable, so this assertion
        // stops a test from pressing a button a user could not.
        assertTrue("clickable: " + view, view.isClickable());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 让界面完成一次布局（列表换了数据之后） */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** 网络回调在 io 线程发出、回到主线程：轮询主线程，最多 5 秒 */
    static void waitFor(String what, BooleanSupplier condition) {
        // At most 250 rounds with a 20 ms sleep each. Idling comes before each check, so callbacks
        // the io thread has posted back to the main thread run first.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The last toast is included because a refusal usually shows there.
        fail("timed out waiting for " + what + "; last toast: " + toast());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        // Calling equals on the expected text means a null latest toast simply fails the check.
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    static Intent nextStarted() {
        // Removes the intent it returns from the queue, so each started activity is read only
        // once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** 登录后经 ARouter 去了 /main/main（MainActivity） */
    static void assertWentToMain() {
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
