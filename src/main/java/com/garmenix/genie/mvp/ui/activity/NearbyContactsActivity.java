/*
 * Shows a list of contacts in one RecyclerView, in one of two modes chosen by the "title" intent
 * extra. A non-empty title loads recommendations, and anything else asks the presenter to
 * loadInfo(1). In both modes the presenter returns a ContactsSearchAdapter through
 * setSearchResultAdapter, which installs it.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerNearbyContactsComponent;
import com.garmenix.genie.mvp.contract.NearbyContactsContract;
import com.garmenix.genie.mvp.presenter.NearbyContactsPresenter;
import com.garmenix.genie.mvp.ui.adapter.ContactsSearchAdapter;

/**
 * 附近的联系人
 */
public class NearbyContactsActivity extends BaseTitleBarActivity<NearbyContactsPresenter> implements NearbyContactsContract.View {

    @BindView(R.id.common_recycler)
    RecyclerView nearbyRecyclerview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyContactsComponent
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
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // getStringExtra returns null when the extra is absent. TextUtils.isEmpty treats null and
        // "" the same, so both go to the nearby branch.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            //推荐好友

            setTitle(title);
            mPresenter.loadRecommend();
        } else {
            //附近的人

            setTitle("附近的人");
            mPresenter.loadInfo(1);
        }
    }

    @Override
    public void setSearchResultAdapter(ContactsSearchAdapter searchAdapter) {
        // A RecyclerView lays out no items without a layout manager. The list therefore gets a
        // vertical LinearLayoutManager each time an adapter is supplied.
        nearbyRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        nearbyRecyclerview.setAdapter(searchAdapter);
    }

    @Override
    public void setTitle(String titleStr) {
    }

}
