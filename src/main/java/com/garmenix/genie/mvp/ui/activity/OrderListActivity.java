/*
 * Shows a list of orders in a RecyclerView, with an add button on the title bar. Dagger injects
 * the presenter in setupActivityComponent, and initView supplies the layout. initData sets the
 * title and asks the presenter to load orders from the launching intent. The presenter then hands
 * back a finished adapter through setOrderAdapter.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerOrderListComponent;
import com.garmenix.genie.mvp.contract.OrderListContract;
import com.garmenix.genie.mvp.presenter.OrderListPresenter;
import com.garmenix.genie.mvp.ui.adapter.PropertyOrderAdapter;

public class OrderListActivity extends BaseTitleBarActivity<OrderListPresenter> implements OrderListContract.View {
    /**
     * Bound from the shared recycler layout returned by initView.
     */
    @BindView(R.id.common_recycler)
    RecyclerView orderRecyclerview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // A generic single-list layout; the list content comes entirely from the presenter's
        // adapter.
        return R.layout.layout_recycler;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setTitle("订单管理");

        // actionbarImg belongs to the title-bar base class and is made visible here to act as the
        // add button.
        actionbarImg.setVisibility(View.VISIBLE);
        actionbarImg.setImageResource(R.drawable.icon_find_add);

        // The whole intent is passed so the presenter can read whatever extras the caller set.
        mPresenter.loadOrder(getIntent());
    }

    @Override
    public void setOrderAdapter(PropertyOrderAdapter orderAdapter) {
        // Each call sets a new layout manager and adapter, so a repeated call replaces both.
        orderRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderRecyclerview.setAdapter(orderAdapter);
    }

    @OnClick({R.id.actionbar_img})
    public void onViewClicked(View view) {
        // isCanClick from the base class can veto the click, and the click is then dropped.
        if(!isCanClick(view)){
            return;
        }

        switch (view.getId()) {
            case R.id.actionbar_img://添加资产点位
                // Opens CustomPeopertyAddActivity; this screen does not wait for a result.
                startActivity(new Intent(this, CustomPeopertyAddActivity.class));
                break;
        }
    }
}
