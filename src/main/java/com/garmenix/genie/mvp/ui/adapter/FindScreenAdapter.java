/*
 * Shows one label per filter option, preferring the option's chosen value over its default name.
 * Plain rows are bound through the three-argument convert with their adapter position, and the
 * library's two-argument hook forwards there with position 0.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.ChooseType;

public class FindScreenAdapter extends BaseQuickAdapter<ChooseType, BaseViewHolder> {
    private Context context;

    public FindScreenAdapter(Context context) {
        super(R.layout.adapter_find_screen);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseType item) {
        this.convert(helper, 0, item);
    }

    public void convert(BaseViewHolder helper, int position, ChooseType item) {
        // An empty or null selectName falls back to name, so an option with no chosen value shows
        // its title instead of a blank label.
        helper.setText(R.id.tv_find_screen, TextUtils.isEmpty(item.selectName) ? item.name : item.selectName);
    }
}
