/*
 * Grid layout manager with auto-measure turned on, so a wrap_content RecyclerView measures all its
 * cells and an enclosing scrolling parent scrolls the fully expanded grid.
 */
package com.garmenix.genie.app.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * ================================================
 * 嵌在 ScrollView/NestedScrollView 或列表头部里的网格用：高度为 wrap_content 时按全部格子测量，
 * 网格完整展开，由外层负责滚动
 * ================================================
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // 由 RecyclerView 按子项测量自身大小；外层不限制高度时会布局出全部格子
        return true;
    }
}
