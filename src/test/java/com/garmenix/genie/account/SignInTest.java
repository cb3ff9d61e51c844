/*
 * Drives the login activity against a stub server started once for the class. It covers password
 * and SMS-code sign-in, unknown, malformed and empty phone numbers, a wrong password, and a
 * password reset through the forget-password screen. Users are created directly in the stub store
 * with Ui.user, and each test starts signed out. A sign-in has succeeded once
 * KmCodeUtils.getLoginEntity() is no longer null, which the tests poll for.
 */
package com.garmenix.genie.account;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.ui.activity.ForgetPwdActivity;
import com.garmenix.genie.mvp.ui.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import stub.server.Store;

import static com.garmenix.genie.account.Ui.click;
import static com.garmenix.genie.account.Ui.type;
import static com.garmenix.genie.account.Ui.waitFor;
import static com.garmenix.genie.account.Ui.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 登录页：密码登录、退出后验证码登录、错误密码、未注册与格式错误的手机号；忘记密码后用新密码登录。
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("setting_api_base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedOut() {
        // The login entity is static state, so without this a sign-in in one test would carry into
        // the next.
        KmCodeUtils.setLoginEntity(null);
    }

    /**
     * A null intent opens the screen fresh; an intent from Ui.nextStarted() builds it exactly as
     * the app itself opened it.
     */
    private static LoginActivity login(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static EditText field(LoginActivity a, int id) {
        return a.findViewById(id);
    }

    /** 在登录页用手机号与密码登录 */
    private static void signInWithPassword(LoginActivity a, String phone, String password) {
        type(field(a, R.id.login_input_phone), phone);
        type(field(a, R.id.login_input_pwd), password);
        TextView button = a.findViewById(R.id.login_button);
        // The button becomes clickable only after the phone number has been checked, and that
        // check finishes asynchronously, so clicking at once would fail the clickable assertion in
        // Ui.click.
        waitFor("phone check", button::isClickable);
        click(button);
    }

    /** 切到短信验证码登录，发送验证码并填入 */
    private static void switchToSmsAndTypeTheCode(LoginActivity a, String phone) {
        click(a.findViewById(R.id.login_way));
        type(field(a, R.id.login_input_phone), phone);
        TextView send = a.findViewById(R.id.login_send_code);
        waitFor("phone check", send::isClickable);
        click(send);
        // The stub server records the code it would have texted, so the test reads it from the
        // store.
        waitFor("sms", () -> server.store().lastSmsCode(phone) != null);
        type(field(a, R.id.login_input_code), server.store().lastSmsCode(phone));
    }

    @Test
    public void unknownPhoneIsToldItIsNotRegistered() {
        LoginActivity a = login(null);
        // The password is typed first so that only the phone check decides the button; for an
        // unregistered number the button still stays disabled.
        type(field(a, R.id.login_input_pwd), "abc123");
        type(field(a, R.id.login_input_phone), "13900000001");
        waitForToast("该手机号还未注册,请先注册");
        assertFalse(a.findViewById(R.id.login_button).isClickable());
    }

    @Test
    public void emptyOrMalformedPhoneKeepsTheButtonDisabledWithItsPrompt() {
        LoginActivity a = login(null);
        TextView button = a.findViewById(R.id.login_button);
        type(field(a, R.id.login_input_pwd), "abc123");
        // Seven digits instead of eleven. The prompt is asserted without waiting, so this format
        // check runs on the main thread while typing, with no server call.
        type(field(a, R.id.login_input_phone), "1390000");
        assertEquals("请填写正确的手机号码", Ui.toast());
        assertFalse(button.isClickable());
        type(field(a, R.id.login_input_phone), "");
        assertEquals("请输入您的手机号码", Ui.toast());
        assertFalse(button.isClickable());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // abc124 differs from the stored abc123 in one character; after the refusal toast, no
        // login entity may have been set.
        Ui.user(server, "13900000002", "abc123");
        LoginActivity a = login(null);
        signInWithPassword(a, "13900000002", "abc124");
        waitForToast("密码错误");
        assertTrue(KmCodeUtils.getLoginEntity() == null);
    }

    @Test
    public void passwordAndThenAfterSigningOutSmsCodeReachMain() {
        Store.User u = Ui.user(server, "13900000003", "abc123");
        LoginActivity a = login(null);
        signInWithPassword(a, "13900000003", "abc123");
        waitFor("sign-in", () -> KmCodeUtils.getLoginEntity() != null);
        assertEquals(u.token, KmCodeUtils.getLoginEntity().getToken());
        Ui.assertWentToMain();
        assertTrue(a.isFinishing());

        // 退出登录（我的页面的「退出登录」）回到登录页，改用短信验证码
        KmCodeUtils.ExitLogin();
        // Signing out starts a login activity. Its queued intent builds the next screen, and a is
        // replaced so later clicks reach the new one.
        Intent back = Ui.nextStarted();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        a = login(back);
        switchToSmsAndTypeTheCode(a, "13900000003");
        click(a.findViewById(R.id.login_button));
        waitFor("sms sign-in", () -> KmCodeUtils.getLoginEntity() != null);
        assertEquals(u.token, KmCodeUtils.getLoginEntity().getToken());
        // The SMS route must leave getLoginWay() at 5.
        assertEquals(5, KmCodeUtils.getLoginWay());
        Ui.assertWentToMain();
    }

    @Test
    public void smsSignInWorksAfterAMalformedPasswordAndSwitchingModesTwice() {
        Store.User u = Ui.user(server, "13900000005", "abc123");
        LoginActivity a = login(null);
        // abcdefgh has no digit, so an invalid password is left in the field while the modes are
        // switched.
        type(field(a, R.id.login_input_pwd), "abcdefgh");
        switchToSmsAndTypeTheCode(a, "13900000005");
        // Two clicks on the mode switch go to password mode and back to SMS. The phone is retyped
        // so its check runs again, and the code typed earlier must still count for the sign-in.
        click(a.findViewById(R.id.login_way));
        click(a.findViewById(R.id.login_way));
        type(field(a, R.id.login_input_phone), "13900000005");
        TextView button = a.findViewById(R.id.login_button);
        waitFor("phone check", button::isClickable);
        click(button);
        waitFor("sms sign-in", () -> KmCodeUtils.getLoginEntity() != null);
        assertEquals(u.token, KmCodeUtils.getLoginEntity().getToken());
    }

    @Test
    public void passwordIsResetThroughForgetPwdAndTheNewOneSignsIn() {
        Ui.user(server, "13900000004", "abc123");
        LoginActivity a = login(null);
        click(a.findViewById(R.id.login_forpwd));
        // The forget-password screen uses the same view ids as the login screen for phone, code,
        // password and button.
        ForgetPwdActivity f = Robolectric.buildActivity(ForgetPwdActivity.class, Ui.nextStarted()).setup().get();
        type(f.findViewById(R.id.login_input_phone), "13900000004");
        TextView send = f.findViewById(R.id.login_send_code);
        waitFor("phone check", send::isClickable);
        click(send);
        waitFor("sms", () -> server.store().lastSmsCode("13900000004") != null);
        type(f.findViewById(R.id.login_input_code), server.store().lastSmsCode("13900000004"));
        type(f.findViewById(R.id.login_input_pwd), "xyz789");
        type(f.findViewById(R.id.login_input_pwd_config), "xyz789");
        click(f.findViewById(R.id.login_button));
        waitForToast("设置成功");
        assertTrue(f.isFinishing());

        // a is the login activity opened before the reset, and it is still usable after the reset
        // screen finishes.
        signInWithPassword(a, "13900000004", "xyz789");
        waitFor("sign-in", () -> KmCodeUtils.getLoginEntity() != null);
        Ui.assertWentToMain();
    }
}
