/*
 * Edits the resume self-evaluation in one text field capped at maxNum characters, with a live
 * counter beside it. The initial text comes from "p0" in saved state or in the intent extras.
 * Submitting a non-empty value passes it to the presenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerResumeEvaluateComponent;
import com.garmenix.genie.mvp.contract.ResumeEvaluateContract;
import com.garmenix.genie.mvp.presenter.ResumeEvaluatePresenter;

/**
 * 编辑自我评价
 */
public class ResumeEvaluateActivity extends BaseTitleBarActivity<ResumeEvaluatePresenter>
        implements ResumeEvaluateContract.View {

    /**
     * 自我评价
     */
    @BindView(R.id.evaluate_content)
    EditText evaluateContent;
    /**
     * 数量
     */
    @BindView(R.id.evaluate_number)
    TextView evaluateNumber;

    //最大字数
    private int maxNum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResumeEvaluateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resume_evaluate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle;
        // A restored state holding "p0" takes priority over the intent. An empty Bundle keeps
        // getString off null.
        bundle = savedInstanceState == null || !savedInstanceState.containsKey("p0") ? getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle() : savedInstanceState;
        setTitle("编辑自我评价");
        // maxNum is set before the counter and the filter read it, so the counter starts as
        // "0/200".
        maxNum = 200;
        evaluateNumber.setText("0/" + maxNum);
        // LengthFilter caps the raw text, spaces included, at 200 characters, and it also cuts
        // text set through setText.
        evaluateContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
        // The watcher is attached before setText below, so the prefilled text updates the counter
        // at once; for example, 15 passed characters show "15/200".
        evaluateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed text, so "  ab " shows "2/200" even though it uses 5 of the
                // 200 allowed characters.
                evaluateNumber.setText(editable.toString().trim().length() + "/" + maxNum);
            }
        });
        String data = bundle.getString("p0", "");
        evaluateContent.setText(data);
    }

    @Override
    @OnClick({R.id.evaluate_sumbit})
    public void onClick(View view) {
        //不符合双击标准,直接 return
        if (!isCanClick(view))
            return;

        switch (view.getId()) {
            //提交
            case R.id.evaluate_sumbit:
                String content = evaluateContent.getText().toString();
                // The check uses the untrimmed text, so only an empty field is rejected, and the
                // text is sent exactly as typed.
                if (TextUtils.isEmpty(content)) {
                    ArmsUtils.makeText(ResumeEvaluateActivity.this, "请输入评价内容");
                    return;
                }
                mPresenter.resumeindex(content);
                break;
            default:
                break;
        }
    }
}
