/*
 * Reads a saved Weibo OAuth token back from a private preferences file and rebuilds it through the
 * SDK's Bundle parser. The preference keys must match those used when the token was stored.
 */
package com.garmenix.genie.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * ================================================
 * 微博授权 Token 的本地保存（SharedPreferences）
 * ================================================
 */
public class AccessTokenKeeper {
    private static final String PREFERENCES_NAME = "weibo_access_token";

    private static final String KEY_UID = "uid";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_EXPIRES_IN = "expires_in";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";

    /**
     * 读取保存的 Token，没有保存过时返回 null
     */
    public static Oauth2AccessToken readAccessToken(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A missing or empty access token means nothing was saved, so null is returned rather than
        // a token with blank fields.
        String token = pref.getString(KEY_ACCESS_TOKEN, "");
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        // The Bundle uses the same key names as the preferences so parseAccessToken can read them;
        // a missing uid, expiry or refresh token becomes an empty string.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UID, pref.getString(KEY_UID, ""));
        bundle.putString(KEY_ACCESS_TOKEN, token);
        bundle.putString(KEY_EXPIRES_IN, pref.getString(KEY_EXPIRES_IN, ""));
        bundle.putString(KEY_REFRESH_TOKEN, pref.getString(KEY_REFRESH_TOKEN, ""));
        return Oauth2AccessToken.parseAccessToken(bundle);
    }
}
