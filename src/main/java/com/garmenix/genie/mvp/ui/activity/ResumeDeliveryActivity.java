/*
 * Shows the list of positions the user has applied to, in a pull-to-refresh list.
 * setupActivityComponent builds the Dagger component that fills mPresenter, and initData depends
 * on that field. initData sets the title, asks the presenter for the first load and hooks
 * pull-to-refresh to refreshData. The presenter hands its list adapter back through
 * setDataAdapter, the contract hook, which attaches it to the recycler.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.app.widget.PullToRefreshView;
import com.garmenix.genie.di.component.DaggerResumeDeliveryComponent;
import com.garmenix.genie.mvp.contract.ResumeDeliveryContract;
import com.garmenix.genie.mvp.presenter.ResumeDeliveryPresenter;

/**
 * 我投递的职位页面，显示用户目前投递了哪些岗位
 */

public class ResumeDeliveryActivity extends BaseTitleBarActivity<ResumeDeliveryPresenter> implements ResumeDeliveryContract.View {
	/**
	 * Filled by ButterKnife from layout_recycler_refresh, so each of these ids must exist in that
	 * layout or binding fails.
	 */
	@BindView(R.id.common_recycler) RecyclerView commonRecycler;
	@BindView(R.id.common_refresh) PullToRefreshView commonRefresh;
	@BindView(R.id.common_nodata_content) TextView commonNodataContent;
	@BindView(R.id.common_nodata_subtitle) TextView commonNodataSubtitle;
	@BindView(R.id.common_nodata_icon) ImageView commonNodataIcon;
	@BindView(R.id.common_nodata_button) TextView commonNodataButton;
	@BindView(R.id.common_nodata) RelativeLayout commonNodata;
	@BindView(R.id.common_recycler_layout) RelativeLayout commonRecyclerLayout;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the component with this activity as the contract view, then injects mPresenter
		// into it.
		DaggerResumeDeliveryComponent.builder().appComponent(appComponent).view(this).build().inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.layout_recycler_refresh;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		setTitle("我投递的职位");
		// The first load is requested here once. Later loads come only from the pull gesture
		// below, which calls refreshData instead.
		mPresenter.initData();
		commonRefresh.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshView pullToRefreshLayout) {
				mPresenter.refreshData();
			}
		});
	}

	@Override
	public void setDataAdapter(BaseQuickAdapter adapter) {
		commonRecycler.setLayoutManager(new LinearLayoutManager(this));
		// The 1dp dimension is cast to int, so a fractional pixel size such as 2.75 becomes a 2px
		// line in the theme's divider colour.
		commonRecycler.addItemDecoration(new BaseRecyclerDivider(false,(int)getResources().getDimension(R.dimen.dp_1),ContextCompat.getColor(this,R.color.colorLineDividerTheme)));
		commonRecycler.setAdapter(adapter);
		// Lets the quick adapter hold a reference to the recycler it is attached to.
		adapter.bindToRecyclerView(commonRecycler);
	}
}
