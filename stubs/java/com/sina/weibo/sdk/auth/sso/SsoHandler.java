// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served by Maven Central: the members the app calls.
// Weibo sign-in cannot be had here: authorize answers that the Weibo client is not installed.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    /**
     * 没有微博客户端：直接回调 onWeiboException，不会给出登录用户。
     */
    public void authorize(WeiboAuthListener listener) {
        if (listener != null) {
            listener.onWeiboException(new WeiboException("未安装微博客户端"));
        }
    }

    /**
     * 没有发出过授权请求，所以没有要处理的结果。
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
