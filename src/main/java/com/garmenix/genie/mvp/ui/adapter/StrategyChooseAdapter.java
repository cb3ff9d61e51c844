/*
 * Lists strategies by name, each with a toggle that shows whether it is open. Content rows are
 * bound from onBindViewHolder by item index, and the base convert forwards into the same
 * three-argument method.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.widget.ToggleButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.StrategyStateBean;

public class StrategyChooseAdapter extends BaseQuickAdapter<StrategyStateBean,BaseViewHolder> {

    public StrategyChooseAdapter(){
        super(R.layout.adapter_strategy_choose);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyStateBean strategyBean) {
        convert(helper, 0, strategyBean);
    }

    public void convert(BaseViewHolder helper, int position, StrategyStateBean strategyBean) {
        helper.setText(R.id.strategy_name,strategyBean.getStrategyName());
        ToggleButton mToggleButton = helper.getView(R.id.strategy_choose_flag);
        // The state is set on every bind, so a recycled toggle never keeps another row's value. No
        // listener is attached here, so flipping the toggle does not change isOpen.
        mToggleButton.setChecked(strategyBean.isOpen());
    }
}
