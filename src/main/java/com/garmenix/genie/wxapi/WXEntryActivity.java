/*
 * Receives WeChat Open SDK callbacks for login and message sharing. The SDK delivers an intent to
 * this activity, and both onCreate and onNewIntent pass it to handleIntent, which calls back onReq
 * or onResp. onResp turns a successful auth into an EventBus post of the authorization code under
 * the tag "login_weixin". It shows a snackbar for a cancelled or failed login or share and
 * finishes the activity in every case.
 */
package com.garmenix.genie.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api must exist before any handleIntent call; onNewIntent reuses this instance and so
        // depends on onCreate having run first.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Exceptions from handleIntent in onCreate are caught and only printed; onNewIntent has no
        // such guard.
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent when the activity is reused for a
        // later callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests are only logged, serialised to JSON; no request type gets special handling.
        Timber.e("BaseReq:" + JSON.toJSONString(req));
        switch (req.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // The full response may carry the login code, so only its type and result are logged
        Timber.e("BaseResp: type = " + resp.getType() + ", errCode = " + resp.errCode);
        // The outer switch picks the outcome and the inner switch picks the command type. Example:
        // ERR_USER_CANCEL with COMMAND_SENDMESSAGE_TO_WX shows the share-cancelled snackbar, while
        // a successful share matches no inner case and shows nothing.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                        Timber.e("SendAuth.Resp received");
                        String code = sendAuthResp.code;
                        // Subscribers tagged "login_weixin" receive the raw code string; nothing
                        // here exchanges it for anything else.
                        EventBus.getDefault().post(code, "login_weixin");
                        break;
                    default:
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        ArmsUtils.snackbarText("登录取消");
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        ArmsUtils.snackbarText("取消分享");
                        break;
                }
                break;
            // Any errCode other than success or user cancel counts as a failure, for example
            // ERR_AUTH_DENIED during login.
            default:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        ArmsUtils.snackbarText("登录失败");
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        ArmsUtils.snackbarText("分享失败");
                        break;
                }
                break;
        }
        // Runs after every branch, so the activity closes once it has handled a single response.
        this.finish();
    }


}
