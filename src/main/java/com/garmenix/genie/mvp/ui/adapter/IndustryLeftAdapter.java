/*
 * Renders a list of industry entries in which each entry's ItemValue is shown in a checkable text
 * view, and its isChoose flag drives both the checked state and a marker view.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.IndustryEntity;

import java.util.List;

public class IndustryLeftAdapter extends BaseQuickAdapter<IndustryEntity, BaseViewHolder> {

    Activity activity;

    public IndustryLeftAdapter(int layoutResId, List data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryEntity item) {
        CheckedTextView checkedTextView = helper.getView(R.id.choose_text);
        View view = helper.getView(R.id.choose_view);
        checkedTextView.setText(item.ItemValue);
        // Both branches set the marker's visibility and the checked state, so a recycled row never
        // keeps the previous entry's highlight.
        if (item.isChoose) {
            view.setVisibility(View.VISIBLE);
            checkedTextView.setChecked(true);
        } else {
            view.setVisibility(View.GONE);
            checkedTextView.setChecked(false);
        }
    }
}
