/*
 * Shows the user's resume: job-intention fields, self-evaluation text, and three lists for work
 * history, education and attachments. The presenter is injected through setupActivityComponent. It
 * loads data from onResume and pushes results back through initData(UserResumeIntentionInfo) and
 * the three set…Adapter methods. The intention object that initData keeps feeds onClick, which
 * opens the edit screen for the section that was tapped. Coming back from that screen resumes this
 * one and so starts a fresh load.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.app.utils.FullyGridLayoutManager;
import com.garmenix.genie.app.utils.FullyLinearLayoutManager;
import com.garmenix.genie.di.component.DaggerResumeDetailsComponent;
import com.garmenix.genie.mvp.contract.ResumeDetailsContract;
import com.garmenix.genie.mvp.model.entity.UserResumeIntentionInfo;
import com.garmenix.genie.mvp.presenter.ResumeDetailsPresenter;

/**
 * 我的简历展示页面，展示简历的基本信息
 */

public class ResumeDetailsActivity extends BaseTitleBarActivity<ResumeDetailsPresenter> implements ResumeDetailsContract.View {
	/**
	 * Filled by ButterKnife from activity_resume_details, so every id here must exist in that
	 * layout.
	 */
	@BindView(R.id.resume_work_recycler) RecyclerView resumeWorkRecycler;
	@BindView(R.id.resume_education_recycler) RecyclerView resumeEducationRecycler;
	@BindView(R.id.resume_enclosure_recycler) RecyclerView resumeEnclosureRecycler;
	@BindView(R.id.resume_intention_state) TextView resumeIntentionState;
	@BindView(R.id.resume_intention_industry) TextView resumeIntentionIndustry;
	@BindView(R.id.resume_intention_position) TextView resumeIntentionPosition;
	@BindView(R.id.resume_intention_nature) TextView resumeIntentionNature;
	@BindView(R.id.resume_intention_address) TextView resumeIntentionAddress;
	@BindView(R.id.resume_intention_salary) TextView resumeIntentionSalary;
	@BindView(R.id.resume_evaluate_text) TextView resumeEvaluateText;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the component with this activity as the contract view and injects mPresenter,
		// which onResume needs.
		DaggerResumeDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_resume_details;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// Only the title is set here. Loading is left to onResume so that it runs again each time
		// the screen comes back.
		setTitle("我的简历");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on first display and after every return from the screens that onClick opens, so
		// edits made there show up without a manual refresh.
		mPresenter.initData();
	}

	@Override
	public void initData(UserResumeIntentionInfo intentionInfo) {
		// Stored for onClick. Until this runs, the field is null, and the intention and evaluation
		// screens open without the p0 extra.
		this.intentionInfo = intentionInfo;
		resumeIntentionState.setText(intentionInfo.zzstatus);
		resumeIntentionIndustry.setText(intentionInfo.hangye);
		resumeIntentionPosition.setText(intentionInfo.zhiwei);
		resumeIntentionNature.setText(intentionInfo.xingzi);
		resumeIntentionAddress.setText(intentionInfo.city);
		resumeIntentionSalary.setText(intentionInfo.money);
		resumeEvaluateText.setText(intentionInfo.selfpj);
	}

	/**
	 * Latest intention data from the presenter. initData writes it and onClick reads it.
	 */
	private UserResumeIntentionInfo intentionInfo;
	@Override
	@OnClick({R.id.resume_mydata_layout,R.id.resume_intention_layout,R.id.resume_work,R.id.resume_education,R.id.resume_evaluate,R.id.resume_enclosure})
	public void onClick(View view) {
		// Clicks that isCanClick rejects are dropped before any navigation happens.
		if (!isCanClick(view))return;;
		switch (view.getId()){
			case R.id.resume_mydata_layout:
				launchActivity(MineBasicInfoActivity.class,0);
				break;
			case R.id.resume_intention_layout:
				Intent intent = new Intent(this,ResumeIntentionActivity.class);
				// The whole intention entity is sent as a fastjson string under key p0, so the
				// receiving screen must parse the same shape.
				if (intentionInfo!=null)intent.putExtra("p0",JSON.toJSONString(intentionInfo));
				startActivity(intent);
				break;
			case R.id.resume_work:
				startActivity(new Intent(this,ResumeWorkActivity.class));
				break;
			case R.id.resume_education:
				startActivity(new Intent(this,ResumeEducationActivity.class));
				break;
			case R.id.resume_evaluate:
				Intent evaluateintent = new Intent(this,ResumeEvaluateActivity.class);
				// Here p0 carries only the self-evaluation text, not JSON. The same key therefore
				// holds different content for the two screens.
				if (intentionInfo!=null)evaluateintent.putExtra("p0",intentionInfo.selfpj);
				startActivity(evaluateintent);
				break;
			case R.id.resume_enclosure:
				// Navigation for attachments is handed to the presenter instead of starting an
				// Intent here.
				mPresenter.goEnclosureActivity();
				break;
		}
	}

	@Override
	public void setWorkAdapter(BaseQuickAdapter adapter) {
		// Single-column work list with a 1dp divider in the theme's line colour. The int cast
		// drops any fractional pixels.
		resumeWorkRecycler.setLayoutManager(new FullyLinearLayoutManager(this));
		resumeWorkRecycler.addItemDecoration(new BaseRecyclerDivider(false,(int)getResources().getDimension(R.dimen.dp_1),ContextCompat.getColor(this,R.color.colorLineDividerTheme)));
		resumeWorkRecycler.setAdapter(adapter);
		// setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
		// size. Nested scrolling is turned off for this list.
		resumeWorkRecycler.setHasFixedSize(true);
		resumeWorkRecycler.setNestedScrollingEnabled(false);
		// Lets the quick adapter hold a reference to this recycler.
		adapter.bindToRecyclerView(resumeWorkRecycler);
	}

	@Override
	public void setEducationAdapter(BaseQuickAdapter adapter) {
		// The education list gets the same layout manager, divider and scrolling settings as the
		// work list.
		resumeEducationRecycler.setLayoutManager(new FullyLinearLayoutManager(this));
		resumeEducationRecycler.addItemDecoration(new BaseRecyclerDivider(false,(int)getResources().getDimension(R.dimen.dp_1),ContextCompat.getColor(this,R.color.colorLineDividerTheme)));
		resumeEducationRecycler.setAdapter(adapter);
		resumeEducationRecycler.setHasFixedSize(true);
		resumeEducationRecycler.setNestedScrollingEnabled(false);
		adapter.bindToRecyclerView(resumeEducationRecycler);
	}

	@Override
	public void setEnclosureAdapter(BaseQuickAdapter adapter) {
		// Attachments sit in a three-column grid. The 10dp divider uses a transparent colour, so
		// it shows only as spacing between cells.
		resumeEnclosureRecycler.setLayoutManager(new FullyGridLayoutManager(this,3));
		resumeEnclosureRecycler.addItemDecoration(new BaseRecyclerDivider(true,(int)getResources().getDimension(R.dimen.dp_10),ContextCompat.getColor(this,R.color.de_transparent)));
		resumeEnclosureRecycler.setAdapter(adapter);
		resumeEnclosureRecycler.setHasFixedSize(true);
		resumeEnclosureRecycler.setNestedScrollingEnabled(false);
		adapter.bindToRecyclerView(resumeEnclosureRecycler);
	}

}
