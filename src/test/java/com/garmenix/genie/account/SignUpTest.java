/*
 * Drives the register activity, opened from the login screen, against a stub server shared by the
 * class. It covers a full sign-up with an SMS code, the form's rules, and the product picker a
 * signed-in user fills in. Each rule is checked by reading the latest toast right after typing.
 * The register button stays disabled until every rule holds and the agreement box is checked.
 */
package com.garmenix.genie.account;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.ChooseIndustryActivity;
import com.garmenix.genie.mvp.ui.activity.LoginActivity;
import com.garmenix.genie.mvp.ui.activity.MineBasicInfoActivity;
import com.garmenix.genie.mvp.ui.activity.RegisterActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
 * 注册页（从登录页进入）与它检查的表单规则；选择产品页。
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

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
        KmCodeUtils.setLoginEntity(null);
    }

    /** 登录页点「注册账号」打开的注册页 */
    private static RegisterActivity register() {
        // No intent is given, so the login screen opens fresh; its register link queues the intent
        // that builds the register screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_register));
        return Robolectric.buildActivity(RegisterActivity.class, Ui.nextStarted()).setup().get();
    }

    @Test
    public void signUpWithPhoneSmsCodeAndConfirmedPassword() {
        RegisterActivity a = register();
        type(a.findViewById(R.id.login_input_phone), "13700000001");
        TextView send = a.findViewById(R.id.login_send_code);
        waitFor("phone check", send::isClickable);
        click(send);
        waitFor("sms", () -> server.store().lastSmsCode("13700000001") != null);
        type(a.findViewById(R.id.login_input_code), server.store().lastSmsCode("13700000001"));
        type(a.findViewById(R.id.login_input_pwd), "abc123");
        type(a.findViewById(R.id.login_input_pwd_config), "abc123");
        ((CheckBox) a.findViewById(R.id.login_agreement_check)).setChecked(true);
        click(a.findViewById(R.id.register_action));

        // Sign-up is done once a login entity exists. The store must then hold the new user with
        // the MD5 of abc123 and the same token the app now holds.
        waitFor("sign-up", () -> KmCodeUtils.getLoginEntity() != null);
        Store.User u = server.store().userByMobile("13700000001");
        assertEquals(StringUtils.stringToMD5("abc123"), u.passwd);
        assertEquals(u.token, KmCodeUtils.getLoginEntity().getToken());
        Intent next = Ui.nextStarted();
        assertEquals(MineBasicInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getSerializableExtra("p0"));
    }

    @Test
    public void signUpFormRules() {
        Ui.user(server, "13700000002", "abc123");
        RegisterActivity a = register();
        TextView action = a.findViewById(R.id.register_action);
        TextView send = a.findViewById(R.id.login_send_code);

        // 已注册的手机号：提示直接登录，不能获取验证码
        type(a.findViewById(R.id.login_input_phone), "13700000002");
        // 13700000002 was registered just above, so the asynchronous phone check shows the
        // already-registered toast and the send-code button stays disabled.
        waitForToast("该手机号已注册,请直接登录");
        assertFalse(send.isClickable());

        type(a.findViewById(R.id.login_input_phone), "13700000003");
        waitFor("phone check", send::isClickable);
        // Five digits are rejected and six accepted: 12345 brings up the code prompt, and 123456
        // moves on to the password rule.
        type(a.findViewById(R.id.login_input_code), "12345");
        assertEquals("请输入您收到的手机验证码", Ui.toast());
        type(a.findViewById(R.id.login_input_code), "123456");
        // abcdef has no digit, so it breaks the letters-and-digits rule of 6 to 16 characters;
        // abc123 passes.
        type(a.findViewById(R.id.login_input_pwd), "abcdef");
        assertEquals("登录密码为6-16位的数字和字母组合", Ui.toast());
        type(a.findViewById(R.id.login_input_pwd), "abc123");
        type(a.findViewById(R.id.login_input_pwd_config), "abc124");
        assertEquals("两次输入密码不一致", Ui.toast());
        type(a.findViewById(R.id.login_input_pwd_config), "abc123");
        // With every field valid, the only prompt left is the agreement, and the button becomes
        // clickable only once the box is checked.
        assertEquals("请同意用户协议", Ui.toast());
        assertFalse(action.isClickable());
        ((CheckBox) a.findViewById(R.id.login_agreement_check)).setChecked(true);
        assertTrue(action.isClickable());

        // 验证码发给的是另一个号码时不提交
        click(send);
        // The code is sent to 13700000003 and the phone is then changed to 13700000004. The new
        // number passes every form rule, so the button is clickable, but submitting is refused and
        // the screen stays open.
        waitFor("sms", () -> server.store().lastSmsCode("13700000003") != null);
        type(a.findViewById(R.id.login_input_phone), "13700000004");
        waitFor("phone check", action::isClickable);
        click(action);
        assertEquals("验证码与手机号不匹配", Ui.toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void chooseIndustryPicksProducts() {
        Store.User u = Ui.user(server, "13700000005", "abc123");
        // The store issues the user a token. The login entity is copied from the store user by a
        // Gson round trip, so fields with matching names, token included, carry over without a
        // sign-in.
        server.store().newToken(u);
        KmCodeUtils.setLoginEntity(new Gson().fromJson(new Gson().toJson(u), UserInfoModel.class));
        ChooseIndustryActivity a = Robolectric.buildActivity(ChooseIndustryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseIndustryActivity.class)).setup().get();
        RecyclerView left = a.findViewById(R.id.choose_recycler_left);
        RecyclerView right = a.findViewById(R.id.choose_recycler_right);
        // Waits until the left list, loaded from the server, has four rows.
        waitFor("product tree", () -> left.getAdapter().getItemCount() == 4);

        // 左侧点「原材料」，右侧展开「钢材」，点选其中两个产品
        Ui.settle();
        // settle() before each lookup lets the RecyclerView lay out its changed rows, since
        // findViewHolderForAdapterPosition returns null for a row not yet laid out.
        left.findViewHolderForAdapterPosition(1).itemView.performClick();
        Ui.settle();
        right.findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.settle();
        // Expanding right-hand row 0 puts that group's product tags in row 1; tags 0 and 2 are the
        // two picked.
        ViewGroup tags = right.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.choose_type_list);
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        Ui.settle();
        // Left row 0 counts the picked products, 2 of 5 after the two picks.
        assertEquals("已选产品(2/5)", ((TextView) left.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.choose_text)).getText().toString());

        click(a.findViewById(R.id.actionbar_text));
        waitForToast("产品上传成功");
        // u is the object held by the store, so the upload shows on it directly. The picked names
        // are joined with a comma after each one, the last included.
        assertEquals("螺纹钢,不锈钢管,", u.supplyKeyword);
        assertTrue(a.isFinishing());
    }
}
