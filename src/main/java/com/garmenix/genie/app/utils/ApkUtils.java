/*
 * Static helpers for app metadata, for installing an APK through the system installer, and for
 * checking services. Methods without a Context argument read MyApplication.app(), so they must not
 * run before the application's onCreate has set it.
 */
package com.garmenix.genie.app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.garmenix.genie.app.MyApplication;

import java.util.List;

/**
 * ================================================
 * 应用信息与安装、服务状态工具类（不传 Context 的方法使用 MyApplication）
 * ================================================
 */
public class ApkUtils {

    /**
     * 应用名称
     */
    public static String getAppName() {
        Context context = MyApplication.app();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 应用包名
     */
    public static String getPackageName() {
        return MyApplication.app().getPackageName();
    }

    /**
     * 当前安装的版本号（versionCode），取不到时为 0
     */
    public static int getVersionCode() {
        Context context = MyApplication.app();
        try {
            // Flag 0 requests only basic package info; versionCode is the integer build number of
            // the installed app.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 打开系统安装界面安装 apk
     */
    public static void installAPK(Context context, Uri apkUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * intent 指向的服务是否存在（在清单中注册）
     */
    public static boolean isServiceAvailable(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentServices(intent, 0);
        // A null or empty result means no installed service matches the intent.
        return list != null && list.size() > 0;
    }

    /**
     * 指定类名的服务是否正在运行
     */
    public static boolean isServiceRunning(Context context, String serviceClassName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every running service; on newer Android versions this call
        // reports only the caller's own services.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Compares against the fully qualified class name, so passing a simple class name
            // never matches.
            if (info.service != null && serviceClassName.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
