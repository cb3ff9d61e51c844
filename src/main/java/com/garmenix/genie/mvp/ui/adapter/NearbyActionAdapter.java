/*
 * Lists nearby member activities, showing each activity's workdesc text and a go-to control whose
 * click is passed to the screen's child-click listener. Plain rows are bound through the
 * three-argument convert, and the library's two-argument hook forwards there with position 0.
 */
package com.garmenix.genie.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.NearbyActionInfo;

/**
 * 附近会员活动
 */
public class NearbyActionAdapter extends BaseQuickAdapter<NearbyActionInfo, BaseViewHolder> {

    public NearbyActionAdapter() {
        super(R.layout.adapter_nearby_action);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyActionInfo item) {
        this.convert(helper, 0, item);
    }

    public void convert(BaseViewHolder helper, int position, NearbyActionInfo item) {
        // setText is applied to the view ll_nearby_action, so that id must resolve to a TextView
        // in the layout.
        helper.setText(R.id.ll_nearby_action, item.workdesc);
        helper.addOnClickListener(R.id.ll_nearby_goto);
    }
}
