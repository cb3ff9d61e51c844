/*
 * Screen for choosing product types from two lists. After injection, initData asks the presenter
 * to load from the launching intent. Adapters arrive through setLeftAdapter, setRightAdapter and
 * setRightChooseAdapter, and setClearTextShow toggles the clear button. A tagged event-bus message
 * with a type string is handed to the presenter. The action bar button sends a save request and
 * the clear button sends a clear request.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerChooseIndustryComponent;
import com.garmenix.genie.mvp.contract.ChooseIndustryContract;
import com.garmenix.genie.mvp.presenter.ChooseIndustryPresenter;
import com.garmenix.genie.mvp.ui.adapter.ChooseTypeRightAdapter;
import com.garmenix.genie.mvp.ui.adapter.IndustryLeftAdapter;
import com.garmenix.genie.mvp.ui.adapter.IndustryRightAdapter;

import org.simple.eventbus.Subscriber;

/**
 * 选择产品类型
 */
public class ChooseIndustryActivity extends BaseTitleBarActivity<ChooseIndustryPresenter> implements ChooseIndustryContract.View {
    @BindView(R.id.choose_recycler_left)
    RecyclerView chooseRecyclerLeft;
    @BindView(R.id.choose_recycler_right)
    RecyclerView chooseRecyclerRight;
    @BindView(R.id.choose_clear)
    TextView chooseClear;

    /**
     * Builds the Dagger component from the app component and this view, then injects; mPresenter,
     * used by initData and the click handler, comes from this injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseIndustryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_industry; //设置布局
    }

    /**
     * Shows the action bar text as the confirm button before loading, since its click is what
     * triggers saving.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setTitle("选择产品");
        actionbarText.setText("确定");
        actionbarText.setVisibility(View.VISIBLE);
        mPresenter.loadInfo(getIntent());
    }

    /**
     * The event bus calls this for posts tagged choose_product_type carrying a String; the string
     * is passed unchanged to refLeftInfo.
     */
    @Subscriber(tag = "choose_product_type")
    public void getChooseText(String typeStr) {
        mPresenter.refLeftInfo(typeStr);
    }

    /**
     * Both ids share this handler; a view rejected by isCanClick is ignored, and any other id
     * falls through the switch with no action.
     */
    @OnClick({R.id.actionbar_text, R.id.choose_clear})
    public void onViewClicked(View view) {
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.actionbar_text:
                mPresenter.saveChooseIndustry();
                break;
            case R.id.choose_clear:
                mPresenter.clearChooseList();
                break;
        }
    }

    @Override
    public void setLeftAdapter(IndustryLeftAdapter industryLeftAdapter) {
        //左侧数据源
        chooseRecyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        chooseRecyclerLeft.setAdapter(industryLeftAdapter);
    }

    /**
     * setRightAdapter and setRightChooseAdapter both replace the right list's layout manager and
     * adapter, so whichever runs last decides what the right list shows.
     */
    @Override
    public void setRightAdapter(IndustryRightAdapter industryRightAdapter) {
        //右侧数据源
        chooseRecyclerRight.setLayoutManager(new LinearLayoutManager(this));
        chooseRecyclerRight.setAdapter(industryRightAdapter);
    }

    @Override
    public void setRightChooseAdapter(ChooseTypeRightAdapter chooseTypeRightAdapter) {
        //已选择右侧数据源
        chooseRecyclerRight.setLayoutManager(new LinearLayoutManager(this));
        chooseRecyclerRight.setAdapter(chooseTypeRightAdapter);
    }

    /**
     * GONE also removes the clear button from layout, unlike INVISIBLE.
     */
    @Override
    public void setClearTextShow(boolean isShow) {
        chooseClear.setVisibility(isShow?View.VISIBLE:View.GONE);
    }
}
