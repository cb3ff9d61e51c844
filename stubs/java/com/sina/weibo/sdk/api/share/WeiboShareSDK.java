// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served by Maven Central: the members the app calls.
// Weibo sharing cannot be had here: the API answers that the Weibo client is not installed.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class WeiboShareSDK {

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new NotInstalledShareAPI();
    }

    /**
     * 没有微博客户端：注册和发送都失败，发送时回调 onWeiboException。
     */
    private static class NotInstalledShareAPI implements IWeiboShareAPI {
        @Override
        public boolean registerApp() {
            return false;
        }

        @Override
        public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request, AuthInfo authInfo,
                                   String token, WeiboAuthListener listener) {
            if (listener != null) {
                listener.onWeiboException(new WeiboException("未安装微博客户端"));
            }
            return false;
        }
    }
}
