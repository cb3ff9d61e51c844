/*
 * Lists points records for the user's points page, showing a title, a time and a number for each.
 * Plain rows are bound through the three-argument convert with their adapter position, and the
 * library's two-argument hook forwards there with position 0.
 */
package com.garmenix.genie.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.IntegralInfo;

/**
 * 我的积分
 */
public class MineIntegralAdapter extends BaseQuickAdapter<IntegralInfo, BaseViewHolder> {
    /**
     * Set through setType and compared with 3 in convert. Both branches there write item.num into
     * integral_number, so the value does not change what a row shows.
     */
    public int type;

    public MineIntegralAdapter() {
        super(R.layout.adapter_mine_integral);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralInfo item) {
        this.convert(helper, 0, item);
    }

    public void convert(BaseViewHolder helper, int position, IntegralInfo item) {
        helper.setText(R.id.integral_title, item.title);
        helper.setText(R.id.integral_desc, item.time);
        if (type == 3) {
            helper.setText(R.id.integral_number, item.num);
        } else {
            helper.setText(R.id.integral_number, item.num);
        }
    }
}
