/*
 * Reads status bar, action bar and screen sizes in pixels from the application's resources and
 * theme. When the system supplies no status bar or action bar value, it falls back to a fixed dp
 * value converted with the current display density.
 */
package com.garmenix.genie.app.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.garmenix.genie.app.MyApplication;

/**
 * ================================================
 * 屏幕尺寸工具类：状态栏、标题栏高度与屏幕宽高（单位 px）
 * ================================================
 */
public class ScreenUtils {

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight() {
        Resources resources = MyApplication.app().getResources();
        // Looks up the platform dimen by name; an id of 0 means it does not exist.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        // 取不到系统值时按 24dp 计算
        return dp2px(24);
    }

    /**
     * 标题栏（ActionBar）高度
     */
    public static int getActionBarHeight() {
        TypedValue typedValue = new TypedValue();
        if (MyApplication.app().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            // The attribute holds a complex dimension, so it is converted with the display metrics
            // rather than read as a raw number.
            int height = TypedValue.complexToDimensionPixelSize(typedValue.data,
                    MyApplication.app().getResources().getDisplayMetrics());
            if (height > 0) {
                return height;
            }
        }
        // 主题里没有 actionBarSize 时按 56dp 计算
        return dp2px(56);
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度
     */
    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics() {
        return MyApplication.app().getResources().getDisplayMetrics();
    }

    private static int dp2px(float dp) {
        // The cast drops the fraction, so 24dp at density 1.33 gives 31 px from 31.92.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics());
    }
}
