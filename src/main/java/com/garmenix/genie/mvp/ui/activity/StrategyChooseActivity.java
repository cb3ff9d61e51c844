/*
 * Route-preference screen listing four options, each stored as a boolean in SharedUtils under
 * AVOID_CONGESTION, AVOID_COST, AVOID_HIGHSPEED or PRIORITY_HIGHSPEED. initData builds the list
 * from the stored values. Each tap flips the tapped row, writes the new value and resolves
 * conflicts, because highway priority excludes both avoiding tolls and avoiding highways. The
 * click handler updates both the adapter items and the stored keys, then redraws the list, and
 * closing the screen through killMyself sets result code 2.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.di.component.DaggerStrategyChooseComponent;
import com.garmenix.genie.mvp.contract.StrategyChooseContract;
import com.garmenix.genie.mvp.model.entity.StrategyStateBean;
import com.garmenix.genie.mvp.presenter.StrategyChoosePresenter;
import com.garmenix.genie.mvp.ui.adapter.StrategyChooseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 ${偏好设置}
 */


public class StrategyChooseActivity extends BaseTitleBarActivity<StrategyChoosePresenter> implements StrategyChooseContract.View {

    @BindView(R.id.common_recycler)
    RecyclerView strategyChooseList;
    /**
     * Row positions are fixed as 0 congestion, 1 cost, 2 highway and 3 priority, matching both the
     * order the items are added in initData and the switch in the click listener.
     */
    private StrategyChooseAdapter chooseAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStrategyChooseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_recycler;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setTitle("偏好设置");

        strategyChooseList.setLayoutManager(new LinearLayoutManager(this));

        chooseAdapter = new StrategyChooseAdapter();
        chooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the in-memory item first, so the value written below is the new state.
                StrategyStateBean item = (StrategyStateBean) chooseAdapter.getItem(position);
                item.setOpen(!item.isOpen());
                // Positions come from the order in which the list is built below, so reordering
                // that list means changing these cases.
                switch (position) {
                    case 0:
                        SharedUtils.put("AVOID_CONGESTION", item.isOpen());
                        break;
                    case 1:
                        // Whether avoid-cost is turned on or off, highway priority is cleared both
                        // on screen and in storage. For example, with priority on, a tap on row 1
                        // turns row 1 on and row 3 off, and stores AVOID_COST true and
                        // PRIORITY_HIGHSPEED false.
                        SharedUtils.put("AVOID_COST", item.isOpen());
//                        避免收费
                        StrategyStateBean item2 = (StrategyStateBean) chooseAdapter.getItem(3);
                        item2.setOpen(false);

                        SharedUtils.put("PRIORITY_HIGHSPEED", false);
                        break;
                    case 2:
                        SharedUtils.put("AVOID_HIGHSPEED", item.isOpen());
                        // Applies the same rule for avoid-highway: any tap on row 2 clears row 3
                        // and PRIORITY_HIGHSPEED.
                        StrategyStateBean item3 = (StrategyStateBean) chooseAdapter.getItem(3);
                        item3.setOpen(false);
                        SharedUtils.put("PRIORITY_HIGHSPEED", false);
                        break;
                    case 3:
                        // Any tap on row 3, on or off, clears both avoid-cost and avoid-highway in
                        // the list and in storage.
                        SharedUtils.put("PRIORITY_HIGHSPEED", item.isOpen());
//                        不走高速,避免收费
                        StrategyStateBean item4 = (StrategyStateBean) chooseAdapter.getItem(1);
                        item4.setOpen(false);
                        SharedUtils.put("AVOID_COST", false);
                        StrategyStateBean item5 = (StrategyStateBean) chooseAdapter.getItem(2);
                        item5.setOpen(false);
                        SharedUtils.put("AVOID_HIGHSPEED", false);

                        break;
                    default:

                }
                // Redraws every row because up to three items may have changed.
                chooseAdapter.notifyDataSetChanged();
            }
        });

        strategyChooseList.setAdapter(chooseAdapter);

        // Each row's initial state comes from storage and defaults to false when the key has never
        // been written.
        List<StrategyStateBean> data = new ArrayList<>();

        StrategyStateBean bean0 = new StrategyStateBean("躲避拥堵", SharedUtils.getBoolean("AVOID_CONGESTION", false));
        data.add(bean0);

        StrategyStateBean bean1 = new StrategyStateBean("避免收费",SharedUtils.getBoolean("AVOID_COST", false));
        data.add(bean1);
        StrategyStateBean bean2 = new StrategyStateBean("不走高速",SharedUtils.getBoolean("AVOID_HIGHSPEED", false));
        data.add(bean2);
        StrategyStateBean bean3 = new StrategyStateBean("高速优先",SharedUtils.getBoolean("PRIORITY_HIGHSPEED", false));
        data.add(bean3);

        // Replaces the adapter data; the order of adds above defines the positions the click
        // switch uses.
        chooseAdapter.setNewData(data);

    }

    @Override
    public void killMyself() {
        // Sets result code 2 with no Intent before finishing, so a caller that started this screen
        // for a result sees code 2 whenever it closes this way.
        setResult(2, null);
        super.killMyself();
    }
}
