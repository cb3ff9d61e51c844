/*
 * Lists the work-history entries of a resume: a title joining company and position, and a hint
 * line with start month, end month and salary. Content rows are bound from onBindViewHolder by
 * item index, and the base convert forwards into the same three-argument method.
 */
package com.garmenix.genie.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.UserResumeWorkInfo;

public class ResumeWorkAdapter extends BaseQuickAdapter<UserResumeWorkInfo, BaseViewHolder>{

    public ResumeWorkAdapter(){
        super(R.layout.adapter_resume_work);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UserResumeWorkInfo info) {
        convert(helper, 0, info);
    }

    public void convert(BaseViewHolder helper, int position, UserResumeWorkInfo info) {
        helper.setText(R.id.resume_work_title, info.companyname + "    |    " + info.zhiwei);
        // Builds "start 至 end", then literal padding and the salary; null parts print as "null".
        helper.setText(R.id.resume_work_hint, info.rzmonth + " 至 " + info.jzmonth + "        " + info.xingzi);
    }
}
