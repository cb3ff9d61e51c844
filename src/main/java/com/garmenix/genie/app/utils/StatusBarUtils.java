/*
 * Sets the status bar on Android 5.0 and later, either to a given color darkened toward black or
 * to transparent with the page laid out beneath the bar. On older versions both calls return
 * without doing anything.
 */
package com.garmenix.genie.app.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * ================================================
 * 状态栏颜色工具类（5.0 及以上）
 * ================================================
 */
public class StatusBarUtils {

    /**
     * 设置状态栏颜色
     *
     * @param color 状态栏颜色
     * @param alpha 在颜色上叠加的黑色透明度（0 ~ 255），0 为原色，255 为黑色
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag must be cleared and the draw-system-bar-backgrounds flag set, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, alpha));
    }

    /**
     * 透明状态栏，页面内容延伸到状态栏下方
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setColorByTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // Keeps the existing UI flags and adds the ones that let content lay out behind the status
        // bar at a stable size.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 按 alpha 把颜色向黑色混合
     */
    private static int darken(int color, int alpha) {
        // alpha is clamped to 0..255 and turned into the share of each channel that is kept; alpha
        // 51 keeps 0.8, so red 200 becomes 160.
        float keep = 1 - Math.max(0, Math.min(255, alpha)) / 255f;
        int red = (int) (Color.red(color) * keep + 0.5f);
        int green = (int) (Color.green(color) * keep + 0.5f);
        int blue = (int) (Color.blue(color) * keep + 0.5f);
        // The result is always opaque, because the input color's alpha is not carried over.
        return Color.rgb(red, green, blue);
    }
}
