/*
 * Shows the friend group management screen. initData sets the title and asks the presenter to load
 * data, and the presenter hands back a FriendGroupManageAdapter through setAdapter, which attaches
 * it to the list. The add-group button calls the presenter's showPop.
 */
package com.garmenix.genie.mvp.ui.activity;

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
import com.garmenix.genie.di.component.DaggerManageGroupsComponent;
import com.garmenix.genie.mvp.contract.ManageGroupsContract;
import com.garmenix.genie.mvp.presenter.ManageGroupsPresenter;
import com.garmenix.genie.mvp.ui.adapter.FriendGroupManageAdapter;

public class ManageGroupsActivity extends BaseTitleBarActivity<ManageGroupsPresenter> implements ManageGroupsContract.View {
    @BindView(R.id.friendgroup_recyclerview)
    RecyclerView friendgroupRecyclerview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerManageGroupsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_manage_groups;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("管理分组");
        mPresenter.loadInfo();
    }

    @OnClick(R.id.manage_addnew_group)
    public void onViewClicked(View view) {
        // isCanClick from the base class can stop the click before the id check.
        if (!isCanClick(view)) return;
        if (view.getId() == R.id.manage_addnew_group){
            mPresenter.showPop("",true);
        }
    }

    @Override
    public void setAdapter(FriendGroupManageAdapter adapter) {
        // The layout manager is set on every call, so each adapter the presenter supplies is shown
        // as a vertical list.
        friendgroupRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        friendgroupRecyclerview.setAdapter(adapter);
    }
}
