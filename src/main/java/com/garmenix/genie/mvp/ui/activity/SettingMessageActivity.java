/*
 * New-message notification settings titled 新消息通知, with five toggles. initData asks the presenter
 * for the stored settings, and setMessageSetting shows them and only then attaches the change
 * listener. From then on, any toggle change sends the full set of five flags back through setmsg.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerSettingMessageComponent;
import com.garmenix.genie.mvp.contract.SettingMessageContract;
import com.garmenix.genie.mvp.model.entity.SettingMessageInfo;
import com.garmenix.genie.mvp.presenter.SettingMessagePresenter;

/**
 * 新消息通知
 */
public class SettingMessageActivity extends BaseTitleBarActivity<SettingMessagePresenter>
        implements SettingMessageContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tb_setting_newmsg)
    ToggleButton tbSettingNewmsg;
    @BindView(R.id.tb_setting_call)
    ToggleButton tbSettingCall;
    @BindView(R.id.tb_setting_voice)
    ToggleButton tbSettingVoice;
    @BindView(R.id.tb_setting_shock)
    ToggleButton tbSettingShock;
    @BindView(R.id.tb_setting_nightmode)
    ToggleButton tbSettingNightmode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_message; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("新消息通知");
        // Until the presenter answers through setMessageSetting, the toggles have no listener, so
        // taps made before then send nothing.
        mPresenter.getmsgset();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        // Every change resends all five flags as 1 or 0, in the fixed order new, call, voice,
        // shock, night mode. The values are read from the toggles, not from isCheck. For example,
        // turning voice on when only new messages is already on sends (1,0,1,0,0).
        mPresenter.setmsg(tbSettingNewmsg.isChecked() ? 1 : 0,
                tbSettingCall.isChecked() ? 1 : 0,
                tbSettingVoice.isChecked() ? 1 : 0,
                tbSettingShock.isChecked() ? 1 : 0,
                tbSettingNightmode.isChecked() ? 1 : 0);
    }

    @Override
    public void setMessageSetting(SettingMessageInfo msg) {
        // A field equal to 1 shows the toggle on. A value of 0, or any other value, shows it off.
        tbSettingNewmsg.setChecked(msg.ifnew == 1);
        tbSettingCall.setChecked(msg.ifalert == 1);
        tbSettingVoice.setChecked(msg.ifsound == 1);
        tbSettingShock.setChecked(msg.ifjump == 1);
        tbSettingNightmode.setChecked(msg.ifnight == 1);
        // Listeners are attached after the states are set, so filling in the stored values does
        // not echo back as setmsg calls. On a later call the listeners are already in place, and
        // any toggle whose state changes here fires setmsg.
        tbSettingNewmsg.setOnCheckedChangeListener(this);
        tbSettingCall.setOnCheckedChangeListener(this);
        tbSettingVoice.setOnCheckedChangeListener(this);
        tbSettingShock.setOnCheckedChangeListener(this);
        tbSettingNightmode.setOnCheckedChangeListener(this);
    }
}
