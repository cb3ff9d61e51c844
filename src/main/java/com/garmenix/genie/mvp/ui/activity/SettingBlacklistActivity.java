/*
 * Blacklist screen titled 黑名单. After injection, initData asks the presenter to load, and the
 * presenter hands a ready adapter back through setAdapter, which the activity attaches to a
 * vertical list. The activity owns only the layout and the list styling; the list content comes
 * from the presenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.di.component.DaggerSettingBlacklistComponent;
import com.garmenix.genie.mvp.contract.SettingBlacklistContract;
import com.garmenix.genie.mvp.presenter.SettingBlacklistPresenter;

/**
 * 黑名单
 */
public class SettingBlacklistActivity extends BaseTitleBarActivity<SettingBlacklistPresenter> implements SettingBlacklistContract.View {

    @BindView(R.id.tv_blacklist_add)
    TextView tvBlacklistAdd;
    @BindView(R.id.rv_blacklist)
    RecyclerView rvBlacklist;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingBlacklistComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_blacklist; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("黑名单");
        // mPresenter must already be injected here. The adapter reaches the screen later through
        // setAdapter rather than as a return value.
        mPresenter.initData();
    }

    @OnClick(R.id.tv_blacklist_add)
    public void onViewClicked(View view) {
        // Clicks that isCanClick rejects return before the switch.
        if (!isCanClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_blacklist_add:
                break;
            default:
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // Items stack vertically in normal order, because reverseLayout is false.
        rvBlacklist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The gap comes from the dp_1 dimension, which getDimension returns as float pixels and
        // the cast truncates, so 2.75 becomes 2. Each call to setAdapter adds another decoration
        // on top of any earlier ones.
        rvBlacklist.addItemDecoration(
                new BaseRecyclerDivider(false, (int) getResources().getDimension(R.dimen.dp_1), ContextCompat.getColor(this, R.color.de_transparent)));
        rvBlacklist.setAdapter(adapter);
    }
}
