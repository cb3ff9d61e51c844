/*
 * Binds job postings (FindRecruitInfo) to recruitment rows: posting time, rounded avatar, post,
 * post nature, salary, sex requirement, age, education, and experience with city. Sex arrives as a
 * numeric code and is turned into a label, while the other fields are shown as received with fixed
 * prefixes or separators. Content rows are bound from onBindViewHolder by item index, and the base
 * convert forwards into the same three-argument method.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;

public class ResumeDeliveryAdapter extends BaseQuickAdapter<FindRecruitInfo, BaseViewHolder>{

    private Context context;

    public ResumeDeliveryAdapter(Context context){
        super(R.layout.adapter_find_recruit_details);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Type 0 marks content rows; subtracting the header count turns adapter position into list
        // index.
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, FindRecruitInfo info) {
        convert(helper, 0, info);
    }

    public void convert(BaseViewHolder helper, int position, FindRecruitInfo info) {
        helper.setText(R.id.recruit_time, info.fabutime);
        ImageView head = helper.getView(R.id.recruit_head);
        // Placeholder and error image are the same default avatar, so a missing or failing headimg
        // still fills the slot.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl
                .builder()
                .imageRadius((int)context.getResources().getDimension(R.dimen.dp_4))
                .placeholder(R.drawable.default_head_female)
                .errorPic(R.drawable.default_head_female)
                .url(info.headimg)
                .imageView(head)
                .build());
        helper.setText(R.id.recruit_post, info.zhiwei);
        helper.setText(R.id.recruit_post_nature, info.zhiweixingzi);
        helper.setText(R.id.recruit_salary, info.xinzi);
        String sex = "不限";
        // 0 means unrestricted and 1 and 2 pick the two sexes; any other code keeps the default
        // set just above, so a recycled row never shows a stale label.
        switch (info.sex){
            case 0:
                sex = "不限";
                break;
            case 1:
                sex = "男";
                break;
            case 2:
                sex = "女";
                break;
        }
        helper.setText(R.id.recruit_sex, sex);
        helper.setText(R.id.recruit_age, info.age);
        helper.setText(R.id.recruit_record, "学历:" + info.xueli);
        // Joins experience and city with " / "; a null part prints as "null" through string
        // concatenation.
        helper.setText(R.id.recruit_experience_city, info.jingyan + " / " + info.city);
    }
}
