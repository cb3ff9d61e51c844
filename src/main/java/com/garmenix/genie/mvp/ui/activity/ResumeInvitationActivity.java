/*
 * Shows the job seeker the interview invitations they have received. A count passed under "p0"
 * fills the header text. The presenter is asked to load data and hands its list adapter back
 * through setDataAdapter. A pull-to-refresh gesture and an event bus message tagged
 * "change_resume_invitation" both trigger a reload through mPresenter.refreshData.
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
import com.garmenix.genie.app.widget.DrawableEditText;
import com.garmenix.genie.app.widget.PullToRefreshView;
import com.garmenix.genie.di.component.DaggerResumeInvitationComponent;
import com.garmenix.genie.mvp.contract.ResumeInvitationContract;
import com.garmenix.genie.mvp.presenter.ResumeInvitationPresenter;

import org.simple.eventbus.Subscriber;

/**
 * 描述：求职者查看面试邀请
 */
public class ResumeInvitationActivity extends BaseTitleBarActivity<ResumeInvitationPresenter> implements ResumeInvitationContract.View {

    /**
     * Bound views. The search box and the no-data views are bound but not used in this class.
     */
    @BindView(R.id.et_invitation_search)
    DrawableEditText etInvitationSearch;
    @BindView(R.id.tv_invitation_number)
    TextView tvInvitationNumber;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_refresh)
    PullToRefreshView commonRefresh;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_button)
    TextView commonNodataButton;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResumeInvitationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resume_invitation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state holding "p0" is used first, then the launch extras, then an empty Bundle.
        Bundle intent = savedInstanceState == null || !savedInstanceState.containsKey("p0") ? (getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras()) : savedInstanceState;
        setTitle("我收到的面试邀请");
        // The "0" default keeps the header readable when no count was passed. With "p0" = "3", the
        // text reads 有3人邀请我面试.
        tvInvitationNumber.setText("有" + intent.getString("p0", "0") + "人邀请我面试");
        // Initial load comes before the refresh listener is set.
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
        commonRecycler.addItemDecoration(new BaseRecyclerDivider(false, (int) getResources().getDimension(R.dimen.dp_1), ContextCompat.getColor(this, R.color.colorLineDividerTheme)));//分割线
        commonRecycler.setAdapter(adapter);
        adapter.bindToRecyclerView(commonRecycler);
    }

    /**
     * Any post with this tag reloads the list; the String payload is ignored.
     */
    @Subscriber(tag = "change_resume_invitation")
    public void rxChangeInvitation(String data) {
        mPresenter.refreshData();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
