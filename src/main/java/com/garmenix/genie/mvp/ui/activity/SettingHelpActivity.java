/*
 * Feedback and help menu titled 意见反馈和帮助, with two rows. One row opens SettingFeedbackActivity; the
 * other opens a help page in a web screen through KmCodeUtils. The injected presenter is not
 * called in this code.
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
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerSettingHelpComponent;
import com.garmenix.genie.mvp.contract.SettingHelpContract;
import com.garmenix.genie.mvp.presenter.SettingHelpPresenter;

/**
 * 意见反馈和帮助
 */
public class SettingHelpActivity extends BaseTitleBarActivity<SettingHelpPresenter> implements SettingHelpContract.View {

    @BindView(R.id.tv_setting_feedback)
    TextView tvSettingFeedback;
    @BindView(R.id.tv_setting_question)
    TextView tvSettingQuestion;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingHelpComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_help; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("意见反馈和帮助");
    }

    @OnClick({R.id.tv_setting_feedback, R.id.tv_setting_question})
    @Override
    public void onClick(View v) {
        // Clicks that isCanClick rejects are ignored before any navigation.
        if (!isCanClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_setting_feedback:
                startActivity(new Intent(this, SettingFeedbackActivity.class));
                break;
            case R.id.tv_setting_question:
                // The first argument, 常见问题及帮助, is the web screen's title, and the page address is
                // fixed in the code.
                KmCodeUtils.openWebActivity("常见问题及帮助", "http://app.portal.example/HTML/ruleservmange.html ");
                break;
            default:
        }
    }
}
