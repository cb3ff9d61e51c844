/*
 * Shows map search results, one row per point of interest, with its title and with its snippet as
 * the address line.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.app.Activity;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;

import java.util.List;

public class MapPoiSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    Activity activity;

    public MapPoiSearchAdapter(int layoutResId, List data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.map_title, item.getTitle()).setText(R.id.map_address, item.getSnippet());
    }
}
