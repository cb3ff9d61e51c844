/*
 * Reads a string setting from resources, and a JVM system property named after the resource entry
 * overrides it when set.
 */
package com.garmenix.genie.app;

import android.content.Context;

/**
 * 应用的设置（接口地址、聊天服务器）：res/values/settings.xml，
 * 可由同名的 JVM 系统属性覆盖，以便运行与测试指向本机的服务。
 */
public final class AppSettings {

    private AppSettings() {
    }

    public static String get(Context context, int resId) {
        return System.getProperty(context.getResources().getResourceEntryName(resId), context.getString(resId));
    }
}
