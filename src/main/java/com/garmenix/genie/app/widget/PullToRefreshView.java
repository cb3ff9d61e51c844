/*
 * Wraps SwipeRefreshLayout with its own listener type that receives the view itself. The base
 * listener is installed once in the constructor and forwards each pull to the custom listener, and
 * callers hide the spinner with refreshFinish.
 */
package com.garmenix.genie.app.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * ================================================
 * 下拉刷新控件：包住一个子控件（列表），下拉松手后回调 OnRefreshListener，
 * 数据加载完成后调用 refreshFinish 收起刷新头
 * ================================================
 */
public class PullToRefreshView extends SwipeRefreshLayout {
    private OnRefreshListener mOnRefreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh(PullToRefreshView.this);
                } else {
                    // With no listener set, the spinner is hidden at once so it does not keep
                    // spinning.
                    setRefreshing(false);
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mOnRefreshListener = listener;
    }

    /**
     * 刷新结束，收起刷新头
     *
     * @param isSuccess 本次刷新是否成功（失败时调用方自行提示）
     */
    public void refreshFinish(boolean isSuccess) {
        // isSuccess does not change what happens; the spinner is hidden either way.
        setRefreshing(false);
    }

    /**
     * 下拉刷新监听
     */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshView pullToRefreshLayout);
    }
}
