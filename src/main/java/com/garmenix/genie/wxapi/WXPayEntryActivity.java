/*
 * Receives WeChat Pay results from the WeChat Open SDK and forwards them over EventBus. onCreate
 * and onNewIntent hand each incoming intent to handleIntent, which calls back onResp, and only
 * responses of the pay command type are acted on. Each pay outcome becomes "0" for success or "1"
 * for anything else. That value is posted under the tag "pay_result", and then the activity
 * finishes.
 */
package com.garmenix.genie.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the api is used only to parse incoming intents into onResp calls.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Timber.e("onPayFinish, errCode = " + resp.errCode);

        // Responses of any other type fall through with no post and no finish call.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Every branch calls next before showing its snackbar, so subscribers get a result
            // even for codes with no message of their own. Example: ERR_COMM posts "1", then shows
            // its message. The default branch covers the remaining codes.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    next(0);
                    ArmsUtils.snackbarText("支付成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    next(1);
                    ArmsUtils.snackbarText("用户取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    next(1);
                    ArmsUtils.snackbarText("认证失败");
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    next(1);
                    ArmsUtils.snackbarText("该微信版本不支持支付功能");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    next(1);
                    ArmsUtils.snackbarText("签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等");
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    next(1);
                    ArmsUtils.snackbarText("支付失败");
                    break;
                default:
                    next(1);
                    break;
            }
        }
    }

    /**
     * @param payState 支付状态  0：支付成功  1：支付失败
     */
    private void next(int payState) {
        // The state goes out as a String, "0" or "1", under the "pay_result" tag, and finish
        // follows so the activity closes once the result is posted.
        EventBus.getDefault().post(String.valueOf(payState), "pay_result");
        finish();
    }
}
