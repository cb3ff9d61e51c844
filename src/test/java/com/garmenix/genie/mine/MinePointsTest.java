/*
 * Covers daily sign-in points, the invitation QR code and withdrawal of invitation rewards against
 * the shared stub server. Each test signs up fresh users through MineTests and builds the screens
 * with Robolectric. It then polls with await until server replies have reached the main looper.
 * records opens the points list for one record type and returns the adapter's data. The class runs
 * in native graphics mode so the rendered QR bitmap has real pixels to decode.
 */
package com.garmenix.genie.mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.model.entity.IntegralInfo;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.MineIntegralActivity;
import com.garmenix.genie.mvp.ui.activity.MineIntegralListActivity;
import com.garmenix.genie.mvp.ui.activity.MineInvitationActivity;
import com.garmenix.genie.mvp.ui.activity.MineInvitationCodeActivity;
import com.garmenix.genie.mvp.ui.activity.MineInvitationWithdrawActivity;
import com.garmenix.genie.mvp.ui.activity.MineSigninActivity;
import com.garmenix.genie.mvp.ui.activity.WebviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import static com.garmenix.genie.mine.MineTests.await;
import static com.garmenix.genie.mine.MineTests.click;
import static com.garmenix.genie.mine.MineTests.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10：签到与积分、邀请码的二维码、邀请奖励提现 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MinePointsTest {

    @BeforeClass
    public static void startServer() {
        MineTests.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Builds the points list screen with the type as extra p0, waits for rows and returns the
     * adapter's items. The double cast through List<?> gets past the adapter's wildcard type.
     */
    @SuppressWarnings("unchecked")
    private static List<IntegralInfo> records(int type) throws InterruptedException {
        MineIntegralListActivity list = Robolectric.buildActivity(MineIntegralListActivity.class,
                new Intent().putExtra("p0", type)).setup().get();
        RecyclerView recycler = list.findViewById(R.id.common_recycler);
        // If no record of the type arrives within about five seconds the wait fails, so an empty
        // list is never returned.
        await(() -> recycler.getAdapter().getItemCount() > 0);
        return (List<IntegralInfo>) (List<?>) ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData();
    }

    @Test
    public void signingInOnceADayEarnsPointsAndRecords() throws Exception {
        MineTests.signUp("");
        MineSigninActivity signin = Robolectric.buildActivity(MineSigninActivity.class).setup().get();
        TextView action = signin.findViewById(R.id.signin_action);
        // The action text reads "签到" only after the sign-in state has loaded from the server.
        await(() -> "签到".contentEquals(action.getText()));
        click(action);
        await(() -> "已签到".contentEquals(action.getText()));
        // A new user's sign-in count is 1 after the first sign-in.
        assertEquals("1", ((TextView) signin.findViewById(R.id.signin_number)).getText().toString());
        // 同一天第二次：服务器拒绝
        click(action);
        // The server refuses the second sign-in of the day, and the screen shows its message as a
        // toast.
        await(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));

        MineIntegralActivity integral = Robolectric.buildActivity(MineIntegralActivity.class).setup().get();
        // One sign-in gives 5 points, which matches the "+5" record read below.
        await(() -> "5".contentEquals(((TextView) integral.findViewById(R.id.integral_number)).getText()));
        List<IntegralInfo> signs = records(2);
        assertEquals(1, signs.size());
        assertEquals("每日签到", signs.get(0).title);
        assertEquals("+5", signs.get(0).num);

        // 签到规则页在网页页面打开
        click(signin.findViewById(R.id.signin_rule));
        // The rule page is started through the application context, so its intent is taken from
        // the application's shadow rather than from the activity's.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
        assertEquals("签到获取积分规则", ((TextView) page.findViewById(R.id.actionbar_title)).getText().toString());
        // The WebView is the first child of the first child of webview_layout. The page URL is
        // expected to be served by the stub server.
        ViewGroup webPage = (ViewGroup) ((ViewGroup) page.findViewById(R.id.webview_layout)).getChildAt(0);
        assertTrue(shadowOf((WebView) webPage.getChildAt(0)).getLastLoadedUrl().startsWith(server.baseUrl() + "static/page.html"));
    }

    @Test
    public void invitationCodeQrDecodesToTheInviteLink() throws Exception {
        UserInfoModel user = MineTests.signUp("");
        MineInvitationActivity invitation = Robolectric.buildActivity(MineInvitationActivity.class).setup().get();
        // A friend count of "0" shows that the invitation data has loaded for a user nobody has
        // used as an inviter.
        await(() -> "0".contentEquals(((TextView) invitation.findViewById(R.id.invitation_friends)).getText()));
        click(invitation.findViewById(R.id.invitation_my));
        MineInvitationCodeActivity code = Robolectric.buildActivity(MineInvitationCodeActivity.class,
                shadowOf(invitation).getNextStartedActivity()).setup().get();
        ImageView qr = code.findViewById(R.id.mine_qrcode);
        // The QR image is set asynchronously. A BitmapDrawable appears only once it is drawn.
        await(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(user.getJlh(), ((TextView) code.findViewById(R.id.mine_qrcode_position)).getText().toString());
        // The invite link is fetched straight from the server with the user's token. The decoded
        // QR content is then compared with the server's own value.
        String link = MineTests.post("my/sendfriend", "token=" + user.getToken()).getAsJsonObject("data").get("yaoqinglink").getAsString();
        assertEquals(link, QRCodeDecoder.syncDecodeQRCode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
    }

    @Test
    public void withdrawalOverTheBalanceIsRefused() throws Exception {
        // Two sign-ups below use the inviter's code and one does not. The invitation screen must
        // therefore count "2" friends with a total reward of "240".
        UserInfoModel inviter = MineTests.signUp("");
        MineTests.signUp(inviter.getJlh());
        MineTests.signUp(inviter.getJlh());
        MineTests.signUp("");
        // Each signUp replaces the stored login, so the inviter is logged in again before any
        // screen opens.
        KmCodeUtils.setLoginEntity(inviter);

        MineInvitationActivity invitation = Robolectric.buildActivity(MineInvitationActivity.class).setup().get();
        await(() -> "240".contentEquals(((TextView) invitation.findViewById(R.id.invitation_reward)).getText()));
        assertEquals("2", ((TextView) invitation.findViewById(R.id.invitation_friends)).getText().toString());
        click(invitation.findViewById(R.id.invitation_action));
        MineInvitationWithdrawActivity withdraw = Robolectric.buildActivity(MineInvitationWithdrawActivity.class,
                shadowOf(invitation).getNextStartedActivity()).setup().get();
        EditText amount = withdraw.findViewById(R.id.invitation_withdraw_edit);
        // 300 is more than the 240 balance. The refusal toast is asserted without waiting, and the
        // screen must stay open.
        amount.setText("300");
        click(withdraw.findViewById(R.id.invitation_withdraw_action));
        assertEquals("你的可提现金额不够", ShadowToast.getTextOfLatestToast());
        assertTrue(!withdraw.isFinishing());

        // 余额以内可以提现，邀请页随之刷新
        amount.setText("200");
        // 200 is within the 240 balance. After the refresh the invitation screen should show 240 -
        // 200 = 40.
        click(withdraw.findViewById(R.id.invitation_withdraw_action));
        // The withdraw screen finishes once the withdrawal goes through. The invitation screen is
        // still alive and refreshes its reward.
        await(withdraw::isFinishing);
        await(() -> "40".contentEquals(((TextView) invitation.findViewById(R.id.invitation_reward)).getText()));
    }
}
