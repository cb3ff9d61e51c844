/*
 * Feedback screen titled 意见反馈. The user types text in feedbackContent and can see images in a
 * horizontal list, whose adapter the presenter supplies through setDataAdapter. Tapping the action
 * row hands the current text to the presenter. Every result returned to this activity is also
 * passed on unchanged to the presenter, which decides what it means.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.di.component.DaggerSettingFeedbackComponent;
import com.garmenix.genie.mvp.contract.SettingFeedbackContract;
import com.garmenix.genie.mvp.presenter.SettingFeedbackPresenter;

/**
 * 意见反馈
 */
public class SettingFeedbackActivity extends BaseTitleBarActivity<SettingFeedbackPresenter> implements SettingFeedbackContract.View {

    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.feedback_img)
    RecyclerView feedbackImg;
    @BindView(R.id.feedback_action)
    TextView feedbackAction;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingFeedbackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_feedback; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("意见反馈");
        // Asks the presenter to prepare its view data. The image adapter comes back through
        // setDataAdapter.
        mPresenter.initViewData();
    }

    @OnClick(R.id.feedback_action)
    @Override
    public void onClick(View v) {
        if (!isCanClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.feedback_action:
                // The text is sent exactly as typed, so empty input reaches the presenter as an
                // empty string. Any checking is left to inputsuggest.
                mPresenter.inputsuggest(feedbackContent.getText().toString());
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code goes to the presenter together with this activity, so the activity
        // itself handles none of them.
        mPresenter.setActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void setDataAdapter(BaseQuickAdapter dataAdapter) {
        // Images line up left to right in a single row.
        feedbackImg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The gap is the dp_4 dimension truncated to whole pixels. Calling this method again
        // stacks another divider on the list.
        feedbackImg.addItemDecoration(
                new BaseRecyclerDivider(false, (int) getResources().getDimension(R.dimen.dp_4), ContextCompat.getColor(this, R.color.de_transparent)));
        feedbackImg.setAdapter(dataAdapter);
        // Besides setAdapter, the adapter is also bound to feedbackImg so that it holds a
        // reference to this list.
        dataAdapter.bindToRecyclerView(feedbackImg);
    }
}
