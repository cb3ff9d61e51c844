/*
 * Binds interview invitations with the same job-posting fields as the delivery list (time, rounded
 * avatar, post, nature, salary, sex, age, education, experience and city), plus the invitation
 * status and description. Sex codes are mapped to labels, and everything else is shown as
 * received. Content rows are bound from onBindViewHolder by item index, and the base convert
 * forwards into the same three-argument method.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.ResumeInvitation;

public class ResumeInvitationAdapter extends BaseQuickAdapter<ResumeInvitation, BaseViewHolder>{

    private Context context;

    public ResumeInvitationAdapter(Context context){
        super(R.layout.adapter_resume_invitation);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // With two headers, position 5 binds item 3; rows of other types are headers, footers or
        // load-more views and are left to the base class.
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ResumeInvitation info) {
        convert(helper, 0, info);
    }

    public void convert(BaseViewHolder helper, int position, ResumeInvitation info) {
        helper.setText(R.id.recruit_time, info.fabutime);
        ImageView head = helper.getView(R.id.recruit_head);
        // The corner radius is dp_4 in pixels, truncated to int; both placeholder and error show
        // the default avatar.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl
                .builder()
                .url(info.headimg)
                .imageRadius((int)context.getResources().getDimension(R.dimen.dp_4))
                .placeholder(R.drawable.default_head_female)
                .errorPic(R.drawable.default_head_female)
                .imageView(head)
                .build());
        helper.setText(R.id.recruit_post, info.zhiwei);
        helper.setText(R.id.recruit_post_nature, info.zhiweixingzi);
        helper.setText(R.id.recruit_salary, info.xinzi);
        String sex = "不限";
        // Codes 0, 1 and 2 map to the three labels; any other value keeps the unrestricted default
        // set just above.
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
        helper.setText(R.id.recruit_experience_city, info.jingyan + " / " + info.city);
        // Status and description are set as received, without any prefix or formatting.
        helper.setText(R.id.recruit_invitation_state, info.yqstatus);
        helper.setText(R.id.recruit_invitation_content, info.yqsm);
    }
}
