/*
 * Base activity adding Umeng page statistics, a time-based filter against repeated taps, and
 * screen launches with numbered extras. Subclasses call isCanClick first in their click handlers
 * and pass arguments through launchActivity(Class, Object...), which stores them as p0, p1 and so
 * on for the target to read back.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

/**
 * 统计页面的Activity基类：友盟页面统计、防止重复点击、带参数跳转
 */
public abstract class BaseStatisticsActivity<T extends IPresenter> extends BaseActivity<T> implements IView, View.OnClickListener {
    protected Context mContext;
    protected Activity mActivity;
    /**
     * 避免快速点击或多次点击
     */
    protected boolean isOnClick = true;
    /**
     * Time of the last accepted click in milliseconds; it starts at 0, so the first click passes.
     */
    protected long oldClickTime;
    protected long clickSleepTime = 500;
    /**
     * 不过滤快速点击的view
     */
    protected List<Integer> noLinitClicks;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so getContext and mActivity are already usable by anything the
        // base onCreate calls.
        mContext = this;
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so Umeng can count the time spent on this page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public boolean useLightMode() {
        return false;
    }

    public Context getContext() {
        return mContext;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 过滤频繁点击
     */
    public boolean isCanClick(View view) {
        if (isOnClick) {
            int newClickView = view.getId();
            if (null != noLinitClicks && noLinitClicks.size() > 0) {
                // Ids listed here pass at once and do not move oldClickTime.
                for (int viewId : noLinitClicks) {
                    if (newClickView == viewId) {
                        return true;
                    }
                }
            }
            long newClickTime = System.currentTimeMillis();
            // With the default 500 ms: after a click accepted at 1000, a tap at 1300 is refused
            // and leaves oldClickTime at 1000, so 1450 is refused too while 1500 passes.
            if (newClickTime - oldClickTime < clickSleepTime) {
                return false;
            } else {
                oldClickTime = newClickTime;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * 跳转页面，参数依次以 "p0"、"p1"… 传递
     */
    public void launchActivity(Class<?> cls, Object... pramars) {
        Intent intent = new Intent(this, cls);
        if (pramars != null) {
            for (int i = 0; i < pramars.length; i++) {
                // Each argument must be Serializable or null, otherwise the cast throws
                // ClassCastException.
                intent.putExtra("p" + i, (Serializable) pramars[i]);
            }
        }
        launchActivity(intent);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void exit() {
        finish();
    }
}
