/*
 * Renders industry entries as checkable labels whose checked state mirrors each entry's isChoose
 * flag; unlike the left-hand list in this package, it has no separate marker view.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.IndustryEntity;

import java.util.List;

public class IndustryRightAdapter extends BaseQuickAdapter<IndustryEntity, BaseViewHolder> {

    Activity activity;

    public IndustryRightAdapter(@LayoutRes int layoutResId, List data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryEntity item) {
        helper.setText(R.id.choose_text, item.ItemValue);
        // Both branches pass isChoose straight to setChecked, so a row is checked exactly when its
        // entry is chosen, even after recycling.
        if (item.isChoose) {
            ((CheckedTextView) helper.getView(R.id.choose_text)).setChecked(item.isChoose);
        } else {
            ((CheckedTextView) helper.getView(R.id.choose_text)).setChecked(item.isChoose);
        }
    }
}
