/*
 * Settings hub screen: once injection has wired in its presenter, it shows the activity_setting
 * layout titled 安全设置 and turns taps on six rows into actions. Four rows open other settings
 * screens. One row asks for confirmation before clearing cached data, and one starts the update
 * service to check for a new version. The injected presenter is never called in this code, so all
 * of the behaviour lives in onClick.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.service.MyUpdateService;
import com.garmenix.genie.app.utils.DataCleanManager;
import com.garmenix.genie.di.component.DaggerSettingComponent;
import com.garmenix.genie.mvp.contract.SettingContract;
import com.garmenix.genie.mvp.presenter.SettingPresenter;
import com.garmenix.genie.mvp.ui.dialog.AlertDialog;

/**
 * 安全与设置
 */
public class SettingActivity extends BaseTitleBarActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.tv_setting_security)
    TextView tvSettingSecurity;
    @BindView(R.id.tv_setting_privacy)
    TextView tvSettingPrivacy;
    @BindView(R.id.tv_setting_message)
    TextView tvSettingMessage;
    @BindView(R.id.tv_setting_cache)
    TextView tvSettingCache;
    @BindView(R.id.tv_setting_update)
    TextView tvSettingUpdate;
    @BindView(R.id.tv_setting_help)
    TextView tvSettingHelp;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide component and this view, then injects
        // the presenter into mPresenter. Anything that uses mPresenter depends on this having run
        // first.
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("安全设置");
    }

    /**
     * One handler serves all six rows. ButterKnife routes each bound id here, and the switch picks
     * the action by view id.
     */
    @OnClick({R.id.tv_setting_security, R.id.tv_setting_help, R.id.tv_setting_message, R.id.tv_setting_privacy, R.id.tv_setting_update, R.id.tv_setting_cache})
    @Override
    public void onClick(View v) {
        // Clicks that isCanClick rejects are dropped before any screen, dialog or service is
        // started.
        if (!isCanClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_setting_security:
                startActivity(new Intent(this, SettingSecurityActivity.class));
                break;
            case R.id.tv_setting_privacy:
                startActivity(new Intent(this, SettingPrivacyActivity.class));
                break;
            case R.id.tv_setting_message:
                startActivity(new Intent(this, SettingMessageActivity.class));
                break;
            case R.id.tv_setting_cache:
                // A new dialog is created on each tap, with an empty title, the question text and
                // two button labels.
                AlertDialog alertDialog = AlertDialog.newInstance("", "是否清除缓存", "取消", "确定", 0);
                alertDialog.setClickListener(new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Only position 1 clears the cache and shows the success toast. Any other
                        // position leaves the cache untouched.
                        if (position == 1) {
                            DataCleanManager.clearAllCache(SettingActivity.this);
                            ArmsUtils.makeText(SettingActivity.this, "清除缓存成功");
                        }
                    }
                });
                alertDialog.show(getSupportFragmentManager(), "alertDialog");
                break;
            case R.id.tv_setting_update:
                // The toast is shown before the service is started, so it appears even when
                // starting the service fails.
                ArmsUtils.makeText(this, "正在检查更新");
                try {
                    // From API level 26 the service is started with startForegroundService. Older
                    // levels use plain startService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        startForegroundService(new Intent(this, MyUpdateService.class));
                    } else {
                        startService(new Intent(this, MyUpdateService.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_setting_help:
                startActivity(new Intent(this, SettingHelpActivity.class));
                break;
            default:
        }
    }
}
