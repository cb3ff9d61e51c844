/*
 * Lists string rows with the layout id chosen by the caller and keeps the Activity passed in.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 本地搜索里匹配的群组（与 LocationFriendListAdapter 配对）
 */
public class LocationGroupListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Activity activity;

    /**
     * data is a raw List, so its elements must be Strings to match the adapter's item type.
     */
    public LocationGroupListAdapter(int layoutResId, List data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
    }
}
