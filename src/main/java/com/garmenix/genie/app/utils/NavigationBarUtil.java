/*
 * Keeps a bottom navigation bar or soft keyboard from covering page content. hasNavigationBar
 * compares the real display size with the usable size. initActivity installs a global layout
 * listener that resizes the content view's first child to end at the bottom of the window's
 * visible frame.
 */
package com.garmenix.genie.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * ================================================
 * 底部虚拟导航栏适配：内容区铺满窗口时，把页面高度限制在导航栏（和软键盘）以上的可见区域
 * ================================================
 */
public class NavigationBarUtil {

    /**
     * 是否有虚拟导航栏：屏幕真实尺寸大于应用可用尺寸时即有
     */
    public static boolean hasNavigationBar(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Real metrics include the system bars, so a larger real size in either direction means
        // part of the screen is reserved, for example 1920 real against 1794 usable height.
        return realMetrics.heightPixels > metrics.heightPixels || realMetrics.widthPixels > metrics.widthPixels;
    }

    /**
     * 让 content（通常是 android.R.id.content）的第一个子 View 的高度跟随窗口可见区域的底部，
     * 不被导航栏或软键盘挡住
     */
    public static void initActivity(final View content) {
        if (content == null) {
            return;
        }
        // The listener is not removed here, so it runs after every layout pass of the view tree
        // while content stays attached.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Last height applied. Skipping equal heights keeps requestLayout from triggering
            // another layout pass, which would otherwise fire this listener again without end.
            private int lastUsableHeight;

            @Override
            public void onGlobalLayout() {
                // The child is looked up on every pass, so a child added after installation is
                // picked up.
                View child = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                        ? ((ViewGroup) content).getChildAt(0) : null;
                if (child == null) {
                    return;
                }
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int[] location = new int[2];
                content.getLocationOnScreen(location);
                // The visible frame's bottom is in screen coordinates, so subtracting content's
                // screen top gives the height available below it: a bottom of 1794 and a top of 72
                // give 1722.
                int usableHeight = visible.bottom - location[1];
                if (usableHeight > 0 && usableHeight != lastUsableHeight) {
                    lastUsableHeight = usableHeight;
                    ViewGroup.LayoutParams params = child.getLayoutParams();
                    params.height = usableHeight;
                    child.requestLayout();
                }
            }
        });
    }
}
