// Stand-in for the QQ open SDK (com.tencent.tauth), not served by Maven Central: the members the app calls.
// QQ sign-in and sharing cannot be had here: every request is answered with onError saying QQ is not installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    /** QQ 客户端未安装 */
    private static final int ERROR_QQ_NOT_INSTALLED = -6;
    private static final String MSG_QQ_NOT_INSTALLED = "未安装QQ客户端";

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * QQ登录：没有QQ客户端，直接回调 onError，不会给出登录用户。
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        notInstalled(listener);
    }

    /**
     * 分享到QQ好友：没有QQ客户端，直接回调 onError。
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /**
     * 分享到QQ空间：没有QQ客户端，直接回调 onError。
     */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /**
     * 没有发出过QQ请求，所以没有要处理的结果。
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void notInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, MSG_QQ_NOT_INSTALLED, MSG_QQ_NOT_INSTALLED));
        }
    }
}
