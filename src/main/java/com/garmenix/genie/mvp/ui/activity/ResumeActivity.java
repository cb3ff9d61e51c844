/*
 * Shows the user's resume hub. initData sets the title and asks the presenter for the resume
 * index; initData(String) stores the invitation value it receives and displays it. Taps on the
 * three rows open the details screen, the delivery screen or the invitation screen, and the last
 * of these receives the stored invitation value.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerResumeComponent;
import com.garmenix.genie.mvp.contract.ResumeContract;
import com.garmenix.genie.mvp.presenter.ResumePresenter;

public class ResumeActivity extends BaseTitleBarActivity<ResumePresenter> implements ResumeContract.View {


    @BindView(R.id.tv_resume_invitation)
    TextView tvResumeInvitation;
    /**
     * Defaults to "0", so the invitation row can be opened before any value has been received.
     */
    private String invitationNumber="0";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResumeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resume;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("我的简历");
        mPresenter.resumeindex();
    }

    @OnClick({R.id.rl_resume_details, R.id.rl_resume_delivery, R.id.rl_resume_invitation})
    @Override
    public void onClick(View view) {
        if (!isCanClick(view)) return;
        Intent intent;
        switch (view.getId()){
            case R.id.rl_resume_details:
                intent=new Intent(this,ResumeDetailsActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_resume_delivery:
                intent=new Intent(this,ResumeDeliveryActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_resume_invitation:
                // Passes the latest value from initData(String), or "0" if none has arrived.
                launchActivity(ResumeInvitationActivity.class,invitationNumber);
                break;
        }
    }

    @Override
    public void initData(String invitationNumber) {
        this.invitationNumber=invitationNumber;
        tvResumeInvitation.setText(invitationNumber);
    }
}
