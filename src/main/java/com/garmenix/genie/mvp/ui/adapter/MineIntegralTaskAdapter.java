/*
 * Lists points tasks, each with a title, a description and an action button labelled from the
 * item's buttonname. Plain rows are bound through the three-argument convert with their adapter
 * position. The button's click is registered with the library so the screen's child-click listener
 * receives it.
 */
package com.garmenix.genie.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.IntegralTaskInfo;

/**
 * 积分任务
 */
public class MineIntegralTaskAdapter extends BaseQuickAdapter<IntegralTaskInfo, BaseViewHolder> {

    public MineIntegralTaskAdapter() {
        super(R.layout.adapter_mine_task);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Subtracting the header count turns the adapter position into a data index; with two
        // headers, position 2 reads item 0.
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskInfo item) {
        this.convert(helper, 0, item);
    }

    public void convert(BaseViewHolder helper, int position, IntegralTaskInfo item) {
        helper.setText(R.id.integral_title, item.title);
        helper.setText(R.id.integral_desc, item.desc);
        helper.setText(R.id.integral_action, item.buttonname);
        helper.addOnClickListener(R.id.integral_action);
    }
}
