/*
 * Lets a job seeker edit their job-search intention and send it to the presenter. Any intention
 * passed in as JSON under "p0" is parsed and shown first. Five rows each open a picker popup, and
 * the popup's completion callback writes the chosen text straight into that row's view. The submit
 * button reads those views plus the salary input, stops at the first empty one with a toast, and
 * otherwise passes all six strings to mPresenter.resume. The views are the only place the edited
 * values are kept.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerResumeIntentionComponent;
import com.garmenix.genie.mvp.contract.ResumeIntentionContract;
import com.garmenix.genie.mvp.model.entity.UserResumeIntentionInfo;
import com.garmenix.genie.mvp.presenter.ResumeIntentionPresenter;
import com.garmenix.genie.mvp.ui.window.ChooseByButtonPopWindow;
import com.garmenix.genie.mvp.ui.window.ChooseByViewPopWindow;

/**
 * 描述：求职者应用简历信息的操作
 */
public class ResumeIntentionActivity extends BaseTitleBarActivity<ResumeIntentionPresenter> implements ResumeIntentionContract.View {

    /**
     * Six bound views carry the form state: the five picker rows and the salary input. The submit
     * branch reads all six as strings. The recommend toggle is bound as well.
     */
    @BindView(R.id.intention_state)
    TextView intentionState;
    @BindView(R.id.intention_industry)
    TextView intentionIndustry;
    @BindView(R.id.intention_position)
    TextView intentionPosition;
    @BindView(R.id.intention_nature)
    TextView intentionNature;
    @BindView(R.id.intention_address)
    TextView intentionAddress;
    @BindView(R.id.intention_salary)
    EditText intentionSalary;
    @BindView(R.id.intention_recommend)
    ToggleButton intentionRecommend;

    /**
     * Raw JSON read from "p0". It is "" when neither the saved state nor the extras hold that key.
     */
    private String intentionJson;

    /**
     * Builds the Dagger component with this activity as the View and injects it, which fills
     * mPresenter before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResumeIntentionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resume_intention;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state holding "p0" wins over the launch extras; when neither exists an empty Bundle
        // is used, so the getString calls below always have a Bundle to read from.
        Bundle intent = savedInstanceState == null || !savedInstanceState.containsKey("p0") ? (getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras()) : savedInstanceState;
        setTitle("编辑求职意向");
        // The "" default means a missing key skips parsing entirely instead of handing null to the
        // JSON parser.
        intentionJson = intent.getString("p0", "");
        if (!TextUtils.isEmpty(intentionJson)) {
            // Only the fields read by the overload below are used. The null check keeps a JSON
            // result that yields no object from reaching it.
            UserResumeIntentionInfo workInfo = JSON.parseObject(intentionJson, UserResumeIntentionInfo.class);
            if (workInfo != null) {
                initData(workInfo);
            }
        }
    }

    /**
     * Overload that copies an already parsed intention into the form. Each value goes straight to
     * setText. A null field shows as empty text, so the submit checks will then ask the user to
     * fill that row.
     */
    public void initData(UserResumeIntentionInfo intentionInfo) {
        intentionState.setText(intentionInfo.zzstatus);
        intentionIndustry.setText(intentionInfo.hangye);
        intentionPosition.setText(intentionInfo.zhiwei);
        intentionNature.setText(intentionInfo.xingzi);
        intentionAddress.setText(intentionInfo.city);
        intentionSalary.setText(intentionInfo.money);
    }

    @Override
    @OnClick({R.id.intention_state_layout, R.id.intention_industry_layout, R.id.intention_position_layout,
            R.id.intention_nature_layout, R.id.intention_address_layout, R.id.intention_sumbit})
    public void onClick(View view) {
        // Returns early when isCanClick rejects the view, so none of the pickers or the submit
        // runs.
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.intention_address_layout://意向地点
                // Each picker gets its own key string and an empty second argument. The address
                // picker is the only one built with true as the last argument.
                ChooseByButtonPopWindow address = new ChooseByButtonPopWindow(this, "address", "", true);
                address.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
                    @Override
                    public void completeSelect(String code, String name, String json) {
                        // An empty JSON result shows a fixed label instead of a place name.
                        // Otherwise the display text is built from the name argument by
                        // ChooseByButtonPopWindow.getAllName.
                        if (TextUtils.isEmpty(json)) {
                            intentionAddress.setText("全国");
                        } else {
                            intentionAddress.setText(ChooseByButtonPopWindow.getAllName(name));
                        }
                    }
                });
                address.showPopupWindow(intentionAddress);
                break;
            case R.id.intention_industry_layout://期望行业
                ChooseByButtonPopWindow hangye = new ChooseByButtonPopWindow(this, "hangye", "", false);
                hangye.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
                    @Override
                    public void completeSelect(String code, String name, String json) {
                        // Unlike the address picker, this and the following three pickers show the
                        // callback's third argument (json) as the row text and ignore code and
                        // name.
                        intentionIndustry.setText(json);
                    }
                });
                hangye.showPopupWindow(intentionIndustry);
                break;

            case R.id.intention_position_layout://期望职位
                ChooseByButtonPopWindow zwlb = new ChooseByButtonPopWindow(this, "zwlb", "", false);
                zwlb.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
                    @Override
                    public void completeSelect(String code, String name, String json) {
                        intentionPosition.setText(json);
                    }
                });
                zwlb.showPopupWindow(intentionPosition);
                break;

            case R.id.intention_state_layout://求职状态
                ChooseByButtonPopWindow qzzt = new ChooseByButtonPopWindow(this, "qzzt", "", false);
                qzzt.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
                    @Override
                    public void completeSelect(String code, String name, String json) {
                        intentionState.setText(json);
                    }
                });
                qzzt.showPopupWindow(intentionState);
                break;

            case R.id.intention_nature_layout://职位性质
                ChooseByButtonPopWindow zwxz = new ChooseByButtonPopWindow(this, "zwxz", "", false);
                zwxz.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
                    @Override
                    public void completeSelect(String code, String name, String json) {
                        intentionNature.setText(json);
                    }
                });
                zwxz.showPopupWindow(intentionNature);
                break;

            case R.id.intention_sumbit:
                intentionRecommend.isChecked();
                // Fields are checked in the order nature, state, industry, position, address,
                // salary. Only the first empty one produces a toast, and the method returns before
                // any request is made.
                String nature = intentionNature.getText().toString();
                if (TextUtils.isEmpty(nature)) {
                    ArmsUtils.makeText(this, "请选择职位性质");
                    return;
                }
                String state = intentionState.getText().toString();
                if (TextUtils.isEmpty(state)) {
                    ArmsUtils.makeText(this, "请选择求职状态");
                    return;
                }

                String tradeNames = intentionIndustry.getText().toString();
                if (TextUtils.isEmpty(tradeNames)) {
                    ArmsUtils.makeText(this, "请选择意向行业");
                    return;
                }

                String position = intentionPosition.getText().toString();
                if (TextUtils.isEmpty(position)) {
                    ArmsUtils.makeText(this, "请选择意向职位");
                    return;
                }
                String addressNames = intentionAddress.getText().toString();
                if (TextUtils.isEmpty(addressNames)) {
                    ArmsUtils.makeText(this, "请填写期望地点");
                    return;
                }
                // TextUtils.isEmpty only rejects null or zero length. A salary of " " therefore
                // passes and is sent as is.
                String salary = intentionSalary.getText().toString();
                if (TextUtils.isEmpty(salary)) {
                    ArmsUtils.makeText(this, "请填写期望薪资");
                    return;
                }
                // The argument order differs from the check order. Nature comes fourth here, after
                // position, so keep the presenter signature in mind when changing either.
                mPresenter.resume(state, tradeNames, position, nature, addressNames, salary);
                break;
        }
    }


}
