/*
 * Account screen that shows the login entity's getJlh value and the login phone from KmCodeUtils.
 * Three rows lead to MineGenieActivity, ForgetPwdActivity and MineChangeTelActivity. Taps on the
 * rows reach onClick through the binding, and onClick first passes the base activity's rapid-click
 * check. The screen registers with EventBus, so rxChangeJlh and rxChangePhone replace the shown
 * values when a string is posted under the "change_jlh" or "change_phone" tag.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerSettingSecurityComponent;
import com.garmenix.genie.mvp.contract.SettingSecurityContract;
import com.garmenix.genie.mvp.presenter.SettingSecurityPresenter;

import org.simple.eventbus.Subscriber;

/**
 * @描述 ${账号与安全}
 */


public class SettingSecurityActivity extends BaseTitleBarActivity<SettingSecurityPresenter> implements SettingSecurityContract.View {


    @BindView(R.id.tv_setting_genie)
    TextView tvSettingGenie;
    @BindView(R.id.rl_setting_genie)
    RelativeLayout rlSettingGenie;
    @BindView(R.id.tv_setting_phone)
    TextView tvSettingPhone;
    @BindView(R.id.rl_setting_phone)
    RelativeLayout rlSettingPhone;
    @BindView(R.id.tv_setting_password)
    TextView tvSettingPassword;
    @BindView(R.id.rl_setting_password)
    RelativeLayout rlSettingPassword;



    /**
     * Builds the Dagger component with the app component and this view, then injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingSecurityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_security;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("账号与安全");

        // The values are read only once here; later changes reach the screen only through the two
        // EventBus subscribers. getLoginEntity must not return null, or this line throws.
        tvSettingGenie.setText(KmCodeUtils.getLoginEntity().getJlh());
        tvSettingPhone.setText(KmCodeUtils.getLoginPhone());

    }

    /**
     * 点击事件集合
     */
    @OnClick({R.id.rl_setting_genie, R.id.rl_setting_password, R.id.rl_setting_phone})
    @Override
    public void onClick(View view) {
        // This check comes on top of the DebouncingOnClickListener the binding installs on each
        // row.
        if (!isCanClick(view)) {//  不可快速点击  isCanClick  继承 baseactivity 的方法实现防抖
            return;
        }

        switch (view.getId()) {
            case R.id.rl_setting_genie:
                //精灵号
                //1.未修改过精灵号
                if (KmCodeUtils.getLoginEntity().getModifyjlh()==0) {

                    startActivity(new Intent(SettingSecurityActivity.this, MineGenieActivity.class));
                }
                break;
            case R.id.rl_setting_password:
                //修改密码
                startActivity(new Intent(SettingSecurityActivity.this, ForgetPwdActivity.class));

                break;
            case R.id.rl_setting_phone:
                //修改手机号
                startActivity(new Intent(SettingSecurityActivity.this, MineChangeTelActivity.class));
                break;

            default:

        }
    }

    /**
     * Returning true registers the activity with EventBus; without it, the change_jlh and
     * change_phone subscribers never receive events.
     */
    @Override
    public boolean useEventBus() {
        //这里可以选择是否需要EventBus,现在这个Activity是需要的
        return true;
    }


    /**
     * Shows the posted string exactly as received.
     */
    @Subscriber(tag = "change_jlh")
    public void rxChangeJlh(String data) {

        tvSettingGenie.setText(data);

    }

    /**
     * Replaces the displayed phone text with the string posted under "change_phone".
     */
    @Subscriber(tag = "change_phone")
    public void rxChangePhone(String data) {

        tvSettingPhone.setText(data);

    }
}
