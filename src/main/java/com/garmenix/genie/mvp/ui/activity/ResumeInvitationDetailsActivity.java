/*
 * Shows one received interview invitation and lets the job seeker accept or decline it. The
 * invitation id arrives under "p0" and is used at start-up to ask the presenter for the
 * invitation. The presenter's reply comes back through setData, which fills the detail views. The
 * yes and no buttons send the same id to mPresenter.yaoqinhandle with "1" or "0".
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerResumeInvitationDetailsComponent;
import com.garmenix.genie.mvp.contract.ResumeInvitationDetailsContract;
import com.garmenix.genie.mvp.model.entity.ResumeInvitationHandle;
import com.garmenix.genie.mvp.presenter.ResumeInvitationDetailsPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 描述：收到的面试邀请详情
 */
public class ResumeInvitationDetailsActivity extends BaseTitleBarActivity<ResumeInvitationDetailsPresenter> implements ResumeInvitationDetailsContract.View {
    /**
     * Bound views. The header, distance and state views are bound but not filled by this class.
     */
    @BindView(R.id.invitation_mine_head)
    CircleImageView invitationMineHead;
    @BindView(R.id.invitation_mine_name)
    TextView invitationMineName;
    @BindView(R.id.invitation_mine_hint)
    TextView invitationMineHint;
    @BindView(R.id.invitation_mine_distance)
    TextView invitationMineDistance;
    @BindView(R.id.invitation_mine_add)
    TextView invitationMineAdd;
    @BindView(R.id.invitation_state_layout)
    RelativeLayout invitationStateLayout;
    @BindView(R.id.invitation_content)
    TextView invitationContent;
    @BindView(R.id.invitation_state)
    ImageView invitationState;
    @BindView(R.id.invitation_time)
    TextView invitationTime;
    @BindView(R.id.invitation_people)
    TextView invitationPeople;
    @BindView(R.id.invitation_mobile)
    TextView invitationMobile;
    @BindView(R.id.invitation_address)
    TextView invitationAddress;
    @BindView(R.id.invitation_remark)
    TextView invitationRemark;
    @BindView(R.id.invitation_layout)
    LinearLayout invitationLayout;
    @BindView(R.id.invitation_hint)
    TextView invitationHint;


    /**
     * Invitation id from "p0". It is null when neither the saved state nor the extras hold it,
     * because getString has no default here.
     */
    private String yqid;
    /**
     * Value of "p1", stored at start-up.
     */
    private String yqstatus;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResumeInvitationDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resume_invitation_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state holding "p0" first, then the launch extras, then an empty Bundle.
        Bundle intent = savedInstanceState == null || !savedInstanceState.containsKey("p0") ? (getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras()) : savedInstanceState;
        setTitle("邀请详情");
        // Both keys come from whichever Bundle was chosen above. Keys from the saved state are not
        // mixed with keys from the extras.
        yqid = intent.getString("p0");
        yqstatus = intent.getString("p1");
        // Starts the load of the invitation; the result is expected back through setData.
        mPresenter.yaoqinhandleindex(yqid);
    }

    @Override
    @OnClick({R.id.invitation_address, R.id.invitation_no, R.id.invitation_yes})
    public void onClick(View view) {
        // Returns early when isCanClick rejects the view, so no accept or decline request is sent.
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.invitation_address:

                break;
            case R.id.invitation_no:
                // "0" is sent for the no button and "1" for the yes button, always with the id
                // read at start-up.
                mPresenter.yaoqinhandle(yqid, "0");
                break;
            case R.id.invitation_yes:
                mPresenter.yaoqinhandle(yqid, "1");
                break;

        }
    }

    @Override
    public void setData(ResumeInvitationHandle resumeInvitationHandle) {
        invitationContent.setText(Html.fromHtml(resumeInvitationHandle.htmlinterview));
        invitationTime.setText(resumeInvitationHandle.interviewdate);
        invitationPeople.setText(resumeInvitationHandle.linkname);
        invitationMobile.setText(resumeInvitationHandle.linkmobile);
        invitationAddress.setText(resumeInvitationHandle.interviewaddr);
        invitationRemark.setText(resumeInvitationHandle.remark);
        invitationHint.setText(resumeInvitationHandle.hothit);

    }

}
