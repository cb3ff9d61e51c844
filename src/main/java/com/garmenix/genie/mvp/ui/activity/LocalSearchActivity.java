/*
 * Search screen with a custom title bar holding an edit box, in which the presenter does the
 * searching. initData hides the separate search button and calls setLocation. Through
 * getSearchEdit the presenter receives the EditText itself, and it returns friend and group
 * results through two adapters set on vertical lists. The back control closes the screen.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerLocalSearchComponent;
import com.garmenix.genie.mvp.contract.LocalSearchContract;
import com.garmenix.genie.mvp.presenter.LocalSearchPresenter;
import com.garmenix.genie.mvp.ui.adapter.LocationFriendListAdapter;
import com.garmenix.genie.mvp.ui.adapter.LocationGroupListAdapter;

public class LocalSearchActivity extends ActionBarActivity<LocalSearchPresenter> implements LocalSearchContract.View {
    @BindView(R.id.actionbar_edit)
    EditText actionbarEdit;
    @BindView(R.id.actionbar_search)
    TextView actionbarSearch;
    @BindView(R.id.contacts_recyclerview)
    RecyclerView contactsRecyclerview;
    @BindView(R.id.group_recyclerview)
    RecyclerView groupRecyclerview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLocalSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getActionBarLayoutId() {
        return R.layout.layout_titlebar_search;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_local_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The search button is hidden, so the screen offers no explicit search action.
        actionbarSearch.setVisibility(View.GONE);
        // Starts the presenter's work after the views are bound, so calls back into getSearchEdit
        // and the adapter setters find live views.
        mPresenter.setLocation();
    }

    @OnClick(R.id.actionbar_back)
    @Override
    public void onClick(View v) {
        if (!isCanClick(v))
            return;
        switch (v.getId()) {
            case R.id.actionbar_back:
                killMyself();
                break;
        }
    }



    @Override
    public EditText getSearchEdit() {

        // Returns the view, not its text, so the caller can read or observe it directly.
        return actionbarEdit;
    }

    @Override
    public void setFriendAdapter(LocationFriendListAdapter friendListAdapter) {
        // The contact and group results sit in two separate lists, each with its own vertical
        // layout manager.
        contactsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        contactsRecyclerview.setAdapter(friendListAdapter);
    }

    @Override
    public void setGroupAdapter(LocationGroupListAdapter groupListAdapter) {
        groupRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        groupRecyclerview.setAdapter(groupListAdapter);
    }
}
