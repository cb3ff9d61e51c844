/*
 * Builds the discover tab. initData styles the action bar and then hands control to the presenter.
 * setLifeAdapter and initViewData are the view callbacks that supply the list's adapter and the
 * URL of the posting page. The action-bar image opens FindAddActivity and passes that URL under
 * "p0".
 */
package com.garmenix.genie.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.ScreenUtils;
import com.garmenix.genie.di.component.DaggerFindComponent;
import com.garmenix.genie.mvp.contract.FindContract;
import com.garmenix.genie.mvp.presenter.FindPresenter;
import com.garmenix.genie.mvp.ui.activity.FindAddActivity;
import com.garmenix.genie.mvp.ui.adapter.FindLifeAdapter;

/**
 * 发现（工作台）：附近的招聘、分享销售和吃喝玩乐，列表头部由 FindPresenter 填充；右上角进入发布招聘。
 */
public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.View {
    @BindView(R.id.actionbar_layout)
    LinearLayout actionbarLayout;
    @BindView(R.id.actionbar_title)
    TextView actionbarTitle;
    @BindView(R.id.actionbar_img)
    ImageView actionbarImg;
    @BindView(R.id.rv_find_life)
    RecyclerView rvFindLife;

    /**
     * 发布招聘的页面地址，由 findindex 返回
     */
    private String zplinkurl;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the action bar's contents below the
        // status bar when the layout extends under it.
        actionbarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        actionbarTitle.setText("发现");
        actionbarImg.setImageResource(R.drawable.icon_find_add);
        actionbarImg.setVisibility(View.VISIBLE);
        // A RecyclerView lays out nothing without a layout manager, so one is set here before any
        // adapter arrives through setLifeAdapter.
        rvFindLife.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Relies on the injection done in setupFragmentComponent having already run.
        mPresenter.initData();
    }

    @Override
    public void setLifeAdapter(FindLifeAdapter mAdapter) {
        rvFindLife.setAdapter(mAdapter);
    }

    @Override
    public void initViewData(String zplinkurl) {
        this.zplinkurl = zplinkurl;
    }

    @OnClick({R.id.actionbar_img})
    public void onClick(View view) {
        Intent intent = new Intent(getActivity(), FindAddActivity.class);
        // zplinkurl stays null until initViewData runs, so a tap before then passes a null extra.
        intent.putExtra("p0", zplinkurl);
        launchActivity(intent);
    }
}
