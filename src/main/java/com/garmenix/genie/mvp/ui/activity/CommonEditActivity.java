/*
 * Edits one text value. initData turns the action bar text into a save button and asks the
 * presenter to load from the intent. setTitleAndEditHint fills in the title and either the current
 * text or a hint. A save click sends the trimmed input to the presenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerCommonEditComponent;
import com.garmenix.genie.mvp.contract.CommonEditContract;
import com.garmenix.genie.mvp.presenter.CommonEditPresenter;

/**
 * 数据提交
 */
public class CommonEditActivity extends BaseTitleBarActivity<CommonEditPresenter> implements CommonEditContract.View {
    @BindView(R.id.common_eidt_input)
    EditText commonEidtInput; //数据输入框
    @BindView(R.id.common_eidt_prompt)
    TextView commonEidtPrompt;//数据提示语

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_edit; //设置布局
    }

    /**
     * The action bar text is made visible here because its click is the save action.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        actionbarText.setText("保存");
        actionbarText.setVisibility(View.VISIBLE);
        mPresenter.loadTitleAndEditHint(getIntent());
    }

    @OnClick(R.id.actionbar_text)
    public void onViewClicked(View view) {
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.actionbar_text:
                // Input is trimmed first, so input of only spaces is passed as an empty string; no
                // emptiness check happens here.
                mPresenter.saveEditInfo(commonEidtInput.getText().toString().trim());
                break;
        }
    }

    @Override
    public void setTitleAndEditHint(String title, String editHint, String editText) {
        setTitle(title);
        // isEmpty treats null and "" alike, so both show the hint; for "abc" the field shows abc
        // and its hint is left unchanged.
        if (!TextUtils.isEmpty(editText)){
            commonEidtInput.setText(editText);
        }else{
            commonEidtInput.setHint(editHint);
        }

    }
}
