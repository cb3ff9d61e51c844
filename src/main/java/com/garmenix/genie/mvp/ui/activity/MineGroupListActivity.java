/*
 * Shows a list of groups in a RecyclerView. The presenter supplies the adapter through setAdapter,
 * and a text button in the title bar opens CreateGroupChatActivity. initData sets the title, shows
 * the button and asks the presenter to load. Any EventBus post tagged update_group_list_ui runs
 * the same load again, so another screen can force a refresh by posting that tag.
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
import com.garmenix.genie.di.component.DaggerMineGroupListComponent;
import com.garmenix.genie.mvp.contract.MineGroupListContract;
import com.garmenix.genie.mvp.presenter.MineGroupListPresenter;
import com.garmenix.genie.mvp.ui.adapter.GroupListAdapter;

import org.simple.eventbus.Subscriber;

public class MineGroupListActivity extends BaseTitleBarActivity<MineGroupListPresenter> implements MineGroupListContract.View {

    @BindView(R.id.common_recycler)
    RecyclerView mineGroupRecyclerview;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter,
        // which initData and updateGroupList use.
        DaggerMineGroupListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_recycler;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("我的群");
        // actionbarText comes from the base title bar and is hidden unless a screen shows it; here
        // it serves as the create-group button.
        actionbarText.setVisibility(View.VISIBLE);
        actionbarText.setText("创建群组");
        mPresenter.loadInfo();
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this activity into EventBus, so updateGroupList can receive posts.
        return true;
    }

    @Subscriber(tag = "update_group_list_ui")
    public void updateGroupList(String message) {
        mPresenter.loadInfo();
    }

    @OnClick({R.id.actionbar_text})
    public void onViewClicked(View view) {
        // Taps that isCanClick rejects are dropped before any navigation happens.
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.actionbar_text:
                startActivity(new Intent(this, CreateGroupChatActivity.class));
                break;
        }
    }

    @Override
    public void setAdapter(GroupListAdapter groupListAdapter) {
        // setLayoutManager replaces any earlier manager, so calling this again swaps in the new
        // adapter without stacking managers.
        mineGroupRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mineGroupRecyclerview.setAdapter(groupListAdapter);
    }

}
