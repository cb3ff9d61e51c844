/*
 * Checks that buying a membership ends unpaid, against the stub server that MineTests starts once
 * for the class and stops afterwards. A fresh user picks the second package, opens the payment
 * dialog and chooses Alipay. This yields a failure toast, and the VIP flag stays 0 both locally
 * and on the server. The test then builds a WeChat cancel response bundle and sends it through
 * MMessageActV2, so WXPayEntryActivity handles it from a recorded intent as it would a real
 * callback.
 */
package com.garmenix.genie.mine;

import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.TextView;

import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.MineMemberActivity;
import com.garmenix.genie.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.garmenix.genie.mine.MineTests.await;
import static com.garmenix.genie.mine.MineTests.click;
import static com.garmenix.genie.mine.MineTests.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11：选会员套餐、选支付方式；这里没有钱包应用，支付宝答复未支付，微信的取消回调也是未支付 */
@RunWith(RobolectricTestRunner.class)
public class MineMemberTest {

    @BeforeClass
    public static void startServer() {
        MineTests.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void choosingPackageAndPaymentEndsUnpaid() throws Exception {
        // The empty invitation code signs up a plain user. signUp also stores the login entity
        // that the member screen reads.
        UserInfoModel user = MineTests.signUp("");
        MineMemberActivity member = Robolectric.buildActivity(MineMemberActivity.class).setup().get();
        // The packages arrive from the server asynchronously, so the test polls until the second
        // package's name is shown.
        await(() -> "季度会员".contentEquals(((TextView) member.findViewById(R.id.member_goods_2_name)).getText()));
        click(member.findViewById(R.id.member_goods_2));
        click(member.findViewById(R.id.member_action));

        // The dialog is found by the tag it was shown with. Its views live in the dialog's window,
        // hence getDialog().findViewById.
        DialogFragment payment = (DialogFragment) member.getFragmentManager().findFragmentByTag("PaymentDialog");
        assertEquals("地图会员 3 个月", ((TextView) payment.getDialog().findViewById(R.id.payment_title)).getText().toString());
        assertEquals("¥75", ((TextView) payment.getDialog().findViewById(R.id.payment_amount)).getText().toString());
        click(payment.getDialog().findViewById(R.id.payment_ali));
        click(payment.getDialog().findViewById(R.id.payment_action));

        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Unpaid means the cached login entity and the server's user record both keep ifvip at 0.
        assertEquals(0, KmCodeUtils.getLoginEntity().getIfvip());
        assertEquals(0, server.store().userById(user.getUserid()).ifvip);

        // 微信支付的回调（用户取消）经 WXPayEntryActivity 同样以未支付结束
        ShadowToast.reset();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = member.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // send only starts an activity on member. Robolectric records that intent, and the
        // callback screen is built from it below.
        MMessageActV2.send(member, args);
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class,
                shadowOf(member).getNextStartedActivity()).setup().get();
        // The callback screen finishes itself after handling the cancel response.
        assertTrue(callback.isFinishing());
        // showedToast looks at every toast since the reset above. A match here must therefore come
        // from the WeChat callback, not from the earlier Alipay failure.
        assertTrue(ShadowToast.showedToast("支付失败"));
        assertEquals(0, KmCodeUtils.getLoginEntity().getIfvip());
    }
}
