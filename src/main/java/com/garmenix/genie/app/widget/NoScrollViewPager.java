/*
 * A ViewPager that ignores swipes: it never intercepts touches and consumes none itself, so child
 * pages receive their touch events and pages change only through setCurrentItem from code.
 */
package com.garmenix.genie.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ================================================
 * 不能左右滑动切换的 ViewPager，页面只由代码（底部标签）切换
 * ================================================
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截，触摸事件交给子页面
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 自身不处理滑动
        return false;
    }
}
