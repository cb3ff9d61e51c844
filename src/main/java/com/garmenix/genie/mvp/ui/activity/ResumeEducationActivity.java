/*
 * Edits one education entry of a resume. A JSON string under key "p0" is parsed into
 * UserResumeEducationInfo, which prefills the form and supplies the entry's sid, and the same
 * string is written back when state is saved so a recreated screen prefills again. The degree and
 * both dates come from WheelViewDialog instances whose listeners write into the text views, while
 * the other fields are typed in. Submitting reads every field, stops at the first empty required
 * one with a toast, and passes all values plus sid to the presenter; deleting passes only sid.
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

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerResumeEducationComponent;
import com.garmenix.genie.mvp.contract.ResumeEducationContract;
import com.garmenix.genie.mvp.model.entity.UserResumeEducationInfo;
import com.garmenix.genie.mvp.presenter.ResumeEducationPresenter;
import com.garmenix.genie.mvp.ui.dialog.WheelViewDialog;

/**
 * 教育经历
 */
public class ResumeEducationActivity extends BaseTitleBarActivity<ResumeEducationPresenter>
        implements ResumeEducationContract.View {

    /**
     * 学历
     */
    @BindView(R.id.education_education)
    TextView educationEducation;
    /**
     * 学校名称
     */
    @BindView(R.id.education_school_name)
    EditText educationSchoolName;
    /**
     * 专业
     */
    @BindView(R.id.education_school_major)
    EditText educationSchoolMajor;
    /**
     * 入学时间
     */
    @BindView(R.id.education_school_join)
    TextView educationSchoolJoin;
    /**
     * 毕业时间
     */
    @BindView(R.id.education_school_out)
    TextView educationSchoolOut;
    /**
     * 学习经历
     */
    @BindView(R.id.education_school_content)
    EditText educationSchoolContent;
    /**
     * 所得证书
     */
    @BindView(R.id.education_school_result)
    EditText educationSchoolResult;
    /**
     * 删除
     */
    @BindView(R.id.education_delete)
    TextView educationDelete;

    //传递的值
    private String educationJson;
    //教育经历id
    private String sid;

    /**
     * Builds the Dagger component from the app component and this view, then injects this activity
     * so mPresenter is set before onClick can use it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResumeEducationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resume_education;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle;
        // Unlike the sibling screens, any non-null saved state is used even when it has no "p0".
        // Otherwise the intent extras are used, or an empty Bundle when there are none, so
        // getString below never runs on null.
        bundle = savedInstanceState == null ? getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle() : savedInstanceState;
        setTitle("编辑或添加教育经历");
        // A missing key yields "", which the no-argument initData treats as a new entry, leaving
        // the form empty.
        educationJson = bundle.getString("p0", "");
        // This must run after educationJson is assigned, because the overload reads it.
        initData();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the JSON as first received, not the values currently being edited.
        outState.putString("p0", educationJson);
    }

    /**
     * Prefills the form only when educationJson is non-empty and parses to a non-null object.
     * Otherwise sid stays null, and that null is what submit and delete later send.
     */
    private void initData() {
        if (!TextUtils.isEmpty(educationJson)) {
            UserResumeEducationInfo educationInfo = JSON.parseObject(educationJson, UserResumeEducationInfo.class);
            if (educationInfo != null) {
                sid = educationInfo.sid;
                educationEducation.setText(educationInfo.education);
                educationSchoolName.setText(educationInfo.schoolname);
                educationSchoolMajor.setText(educationInfo.Specialty);
                educationSchoolJoin.setText(educationInfo.enrolltime);
                educationSchoolOut.setText(educationInfo.graduation);
                educationSchoolContent.setText(educationInfo.Experience);
                educationSchoolResult.setText(educationInfo.schoolskill);
            }
        }
    }

    /**
     * Dispatches taps from the five bound views. The dialogs only write into text views, so
     * nothing reaches the presenter until submit or delete.
     */
    @Override
    @OnClick({R.id.education_education_layout, R.id.education_school_join_layout, R.id.education_school_out_layout, R.id.education_delete, R.id.education_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            //学历
            case R.id.education_education_layout:
                // Passes the current degree text to the dialog, and the listener keeps only the
                // first selected value.
                WheelViewDialog wheelViewDialog = WheelViewDialog.newInstance(3, educationEducation.getText().toString());
                wheelViewDialog.setSelectedCompleteListener(new WheelViewDialog.SelectedCompleteListener() {
                    @Override
                    public void completeSelect(int[] indexList, String[] valueList) {
                        educationEducation.setText(valueList[0]);
                    }
                });
                wheelViewDialog.show(getSupportFragmentManager(), "education");
                break;
            //入学时间
            case R.id.education_school_join_layout:
                WheelViewDialog timeJoinDialog = WheelViewDialog.newInstance(2);
                timeJoinDialog.setSelectedCompleteListener(new WheelViewDialog.SelectedCompleteListener() {
                    @Override
                    public void completeSelect(int[] indexList, String[] valueList) {
                        // Joins the first three selected values with dashes, so a pick of "A",
                        // "B", "C" shows "A-B-C".
                        educationSchoolJoin.setText(valueList[0] + "-" + valueList[1] + "-" + valueList[2]);
                    }
                });
                timeJoinDialog.show(getSupportFragmentManager(), "timeJoin");
                break;
            //毕业时间
            case R.id.education_school_out_layout:
                WheelViewDialog timeOutDialog = WheelViewDialog.newInstance(2);
                timeOutDialog.setSelectedCompleteListener(new WheelViewDialog.SelectedCompleteListener() {
                    @Override
                    public void completeSelect(int[] indexList, String[] valueList) {
                        // The dialog may return six values. When the first three equal the last
                        // three, which the submit toast describes as choosing the current day, the
                        // field shows 至今. For example, x, y, z, x, y, z gives 至今, while x, y, w,
                        // x, y, z gives "x-y-w".
                        if (valueList.length == 6 && valueList[0].equals(valueList[3]) && valueList[1].equals(valueList[4]) && valueList[2].equals(valueList[5])) {
                            educationSchoolOut.setText("至今");
                        } else {
                            educationSchoolOut.setText(valueList[0] + "-" + valueList[1] + "-" + valueList[2]);
                        }
                    }
                });
                timeOutDialog.show(getSupportFragmentManager(), "timeOut");
                break;
            //提交
            case R.id.education_sumbit:
                // Checks run in form order and return at the first empty field, so each tap shows
                // at most one toast. The certificate text is the only field allowed to be empty.
                String education = educationEducation.getText().toString();
                if (TextUtils.isEmpty(education)) {
                    ArmsUtils.makeText(ResumeEducationActivity.this, "请选择学历");
                    return;
                }
                String schoolName = educationSchoolName.getText().toString();
                if (TextUtils.isEmpty(schoolName)) {
                    ArmsUtils.makeText(ResumeEducationActivity.this, "请填写学校名称");
                    return;
                }
                String major = educationSchoolMajor.getText().toString();
                if (TextUtils.isEmpty(major)) {
                    ArmsUtils.makeText(ResumeEducationActivity.this, "请填写专业名称");
                    return;
                }
                String joinTime = educationSchoolJoin.getText().toString();
                if (TextUtils.isEmpty(joinTime)) {
                    ArmsUtils.makeText(ResumeEducationActivity.this, "请选择入学时间");
                    return;
                }
                String outTime = educationSchoolOut.getText().toString();
                if (TextUtils.isEmpty(outTime)) {
                    ArmsUtils.makeText(ResumeEducationActivity.this, "请选择毕业时间，选择当日表示未毕业");
                    return;
                }
                String experience = educationSchoolContent.getText().toString();
                if (TextUtils.isEmpty(experience)) {
                    ArmsUtils.makeText(ResumeEducationActivity.this, "请填写学习经历");
                    return;
                }
                String skill = educationSchoolResult.getText().toString();
                // sid is null for a new entry, and the last argument is always an empty string
                // here.
                mPresenter.education(sid, education, schoolName, major, joinTime, outTime, experience, skill, "");
                break;
            //删除
            case R.id.education_delete:
                // Sends only sid, which is null when the screen opened without JSON.
                mPresenter.deleducation(sid);
                break;
            default:
                break;
        }
    }
}
