// Stand-in for FlowLayout (com.zhy.view.flowlayout), not served by Maven Central: the members the app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 为 TagFlowLayout 的每一项数据生成一个标签 View。
 */
public abstract class TagAdapter<T> {
    private final List<T> mDatas;

    public TagAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    int getCount() {
        return mDatas.size();
    }

    T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
