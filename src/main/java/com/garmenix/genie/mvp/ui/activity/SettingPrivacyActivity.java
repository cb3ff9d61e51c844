/*
 * Shows three privacy toggles and a row that opens the blacklist screen. initData asks the
 * presenter for the saved settings. The contract callback setPrivacySetting sets the toggles and
 * only then attaches this activity as their change listener. From then on, any toggle change sends
 * all three states back together as 1/0 flags through setsingle.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerSettingPrivacyComponent;
import com.garmenix.genie.mvp.contract.SettingPrivacyContract;
import com.garmenix.genie.mvp.model.entity.SettingPrivacyInfo;
import com.garmenix.genie.mvp.presenter.SettingPrivacyPresenter;

/**
 * @描述 ${隐私设置}
 */


public class SettingPrivacyActivity extends BaseTitleBarActivity<SettingPrivacyPresenter> implements SettingPrivacyContract.View, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.tb_setting_openinfo)
    ToggleButton tbSettingOpeninfo;
    @BindView(R.id.tb_setting_recommenduser)
    ToggleButton tbSettingRecommenduser;
    @BindView(R.id.tb_setting_friend)
    ToggleButton tbSettingFriend;
    @BindView(R.id.tv_setting_blacklist)
    TextView tvSettingBlacklist;




    /**
     * Builds the Dagger component from the app component and this view, then injects the
     * presenter; initData relies on mPresenter being set by this step.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingPrivacyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout id whose views include tb_setting_openinfo, tb_setting_recommenduser,
     * tb_setting_friend and tv_setting_blacklist, which the binding looks up.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_privacy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("隐私设置");

        // The blacklist row starts SettingBlacklistActivity with no extras.
        tvSettingBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingPrivacyActivity.this, SettingBlacklistActivity.class);
                startActivity(intent);
            }
        });

        // No toggle has a listener yet, so nothing is sent back to the presenter until
        // setPrivacySetting has applied the loaded state.
        mPresenter.getsingleset();

    }


    /**
     * Sends the full set rather than only the changed toggle. For example, with only the friend
     * toggle on, the call is setsingle(0, 0, 1).
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        mPresenter.setsingle(tbSettingOpeninfo.isChecked() ? 1 : 0,tbSettingRecommenduser.isChecked() ? 1 : 0,
                tbSettingFriend.isChecked() ? 1 : 0);

        switch (buttonView.getId()) {
            default:

        }
    }

    @Override
    public void setPrivacySetting(SettingPrivacyInfo blacklistInfos) {

        // A value of 1 checks the toggle and any other value unchecks it. iffriend drives the
        // open-info toggle, ifcontact the recommend-user toggle and ifcheck the friend toggle.
        tbSettingOpeninfo.setChecked(blacklistInfos.iffriend == 1 ? true : false);
        tbSettingRecommenduser.setChecked(blacklistInfos.ifcontact == 1 ? true : false);
        tbSettingFriend.setChecked(blacklistInfos.ifcheck == 1 ? true : false);

        // Attaching the listeners after the setChecked calls keeps the loaded state from firing
        // onCheckedChanged and being echoed back through setsingle. If this method runs a second
        // time, its setChecked calls will reach the listeners already attached.
        tbSettingOpeninfo.setOnCheckedChangeListener(SettingPrivacyActivity.this);
        tbSettingRecommenduser.setOnCheckedChangeListener(SettingPrivacyActivity.this);
        tbSettingFriend.setOnCheckedChangeListener(SettingPrivacyActivity.this);


    }
}
