/*
 * Lists the education entries of a resume, with the school name as title and one hint line built
 * from enrollment date, graduation date, degree and specialty. Content rows are bound from
 * onBindViewHolder by item index, and the base convert forwards into the same three-argument
 * method.
 */
package com.garmenix.genie.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.UserResumeEducationInfo;

public class ResumeEducationAdapter extends BaseQuickAdapter<UserResumeEducationInfo, BaseViewHolder>{

    public ResumeEducationAdapter(){
        super(R.layout.adapter_resume_education);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UserResumeEducationInfo info) {
        convert(helper, 0, info);
    }

    public void convert(BaseViewHolder helper, int position, UserResumeEducationInfo info) {
        helper.setText(R.id.resume_education_title, info.schoolname);
        // The run of spaces is literal padding between the date range and the degree; values A, B,
        // C, D give "A 至 B        C | D".
        helper.setText(R.id.resume_education_hint, info.enrolltime + " 至 " + info.graduation + "        " + info.education + " | " + info.Specialty);
    }
}
