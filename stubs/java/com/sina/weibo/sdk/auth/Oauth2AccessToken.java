// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served by Maven Central: the members the app calls.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * 微博授权结果：uid、access_token、refresh_token 和过期时间（毫秒时间戳）。
 */
public class Oauth2AccessToken {
    private String mUid = "";
    private String mAccessToken = "";
    private String mRefreshToken = "";
    private long mExpiresTime;

    /**
     * 从授权回调的 Bundle 读出令牌。expires_in 是从现在起的有效秒数。bundle 为 null 时返回 null。
     */
    public static Oauth2AccessToken parseAccessToken(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.mUid = nonNull(bundle.getString("uid"));
        token.mAccessToken = nonNull(bundle.getString("access_token"));
        token.mRefreshToken = nonNull(bundle.getString("refresh_token"));
        String expiresIn = bundle.getString("expires_in");
        if (!TextUtils.isEmpty(expiresIn)) {
            try {
                long seconds = Long.parseLong(expiresIn.trim());
                if (seconds > 0) {
                    token.mExpiresTime = System.currentTimeMillis() + seconds * 1000L;
                }
            } catch (NumberFormatException ignored) {
                // 无法解析的有效期视为已过期
            }
        }
        return token;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * 有令牌且未过期时有效。
     */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(mAccessToken) && mExpiresTime != 0 && System.currentTimeMillis() < mExpiresTime;
    }

    public String getUid() {
        return mUid;
    }

    public String getToken() {
        return mAccessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public long getExpiresTime() {
        return mExpiresTime;
    }
}
