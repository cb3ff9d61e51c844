/*
 * Linear layout manager with auto-measure turned on, so a wrap_content RecyclerView measures every
 * item and an enclosing ScrollView or NestedScrollView does the scrolling.
 */
package com.garmenix.genie.app.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * ================================================
 * 嵌在 ScrollView/NestedScrollView 里的竖向列表用：高度为 wrap_content 时按全部列表项测量，
 * 列表完整展开，由外层负责滚动
 * ================================================
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // 由 RecyclerView 按子项测量自身大小；外层不限制高度时会布局出全部列表项
        return true;
    }
}
