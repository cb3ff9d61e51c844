/*
 * Shows the user's points total and a task list. The title bar links to a points detail list, and
 * the screen has a rules web page and an exchange entry. initData labels the bar and asks the
 * presenter to start. The presenter answers through initViewData, which stores the rule and sale
 * links and shows the total, and through setIntegralTaskAdapter, which installs the task list.
 * onClick reads rulelink later, so the rules entry has a link only after initViewData has run.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerMineIntegralComponent;
import com.garmenix.genie.mvp.contract.MineIntegralContract;
import com.garmenix.genie.mvp.presenter.MineIntegralPresenter;

public class MineIntegralActivity extends ActionBarActivity<MineIntegralPresenter> implements MineIntegralContract.View {

    @BindView(R.id.actionbar_title)
    TextView actionbarTitle;
    @BindView(R.id.actionbar_text)
    TextView actionbarText;
    @BindView(R.id.integral_number)
    TextView integralNumber;
    @BindView(R.id.integral_exchange)
    RelativeLayout integralExchange;
    @BindView(R.id.integral_rule)
    TextView integralRule;
    @BindView(R.id.integral_task)
    RecyclerView integralTask;
    /**
     * Filled by initViewData; both stay null until the presenter reports.
     */
    private String rulelink, salelink;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineIntegralComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_integral;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        actionbarTitle.setText("积分");
        actionbarText.setText("积分明细");
        actionbarText.setVisibility(View.VISIBLE);
        // Results come back through initViewData and setIntegralTaskAdapter, not through a return
        // value.
        mPresenter.initData();
    }

    @OnClick({R.id.actionbar_back, R.id.actionbar_text, R.id.integral_exchange, R.id.integral_rule})
    @Override
    public void onClick(View view) {
        if (!isCanClick(view))
            return;
        switch (view.getId()) {
            case R.id.actionbar_back:
                // The back arrow closes only this screen.
                killMyself();
                break;
            case R.id.actionbar_text:
                // Sends "p0" = 1, which MineIntegralListActivity reads as its list type; 1 selects
                // its earned-and-used detail title.
                launchActivity(new Intent(this, MineIntegralListActivity.class).putExtra("p0", 1));
                break;
            case R.id.integral_rule:
                // Passes whatever initViewData last stored, so a tap before the presenter reports
                // passes null.
                KmCodeUtils.openWebActivity("积分规则",rulelink);
                break;
            case R.id.integral_exchange:
                // The exchange entry only shows a toast; no navigation happens.
                ArmsUtils.makeText(mContext,"此功能暂未开通");
                break;
        }
    }

    @Override
    public void initViewData(int integral, String rulelink, String salelink) {
        this.rulelink = rulelink;
        this.salelink = salelink;
        // String.valueOf is required because setText(int) would treat the number as a string
        // resource id, e.g. 120 would be looked up as a resource.
        integralNumber.setText(String.valueOf(integral));
    }

    @Override
    public void setIntegralTaskAdapter(BaseQuickAdapter mIntegralTaskListAdapter) {
        integralTask.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a divider dp_1 high in de_transparent colour; each call adds one more decoration,
        // so a second call would double the dividers.
        integralTask.addItemDecoration(new BaseRecyclerDivider(false,(int) getResources().getDimension(R.dimen.dp_1), ContextCompat.getColor(this,R.color.de_transparent)));
        integralTask.setAdapter(mIntegralTaskListAdapter);
    }
}
