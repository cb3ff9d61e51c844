/*
 * Binds job posting items (FindRecruitInfo): type 0 uses the list layout and any other type uses
 * the details layout. The overriding onBindViewHolder and the two-argument convert both lead into
 * the three-argument convert. That method loads a rounded logo, fills the text fields, maps the
 * sex code to a label and lays out experience and city according to the type.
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

public class FindRecruitAdapter extends BaseQuickAdapter<FindRecruitInfo, BaseViewHolder> {
    private Context context;
    private int type;

    public FindRecruitAdapter(Context context, int type) {
        // The layout is chosen once at construction: 0 gives the list layout and any other value
        // gives the details layout.
        super(type == 0 ? R.layout.adapter_find_recruit : R.layout.adapter_find_recruit_details);
        this.context = context;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            // The header count is subtracted to get the data index, e.g. two headers and position
            // 5 read item 3, while the raw position is passed on.
            int mPosition = position - getHeaderLayoutCount();
            FindRecruitInfo findLifeInfo = getItem(mPosition);
            convert(holder, position, findLifeInfo);
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindRecruitInfo findLifeInfo) {
        convert(helper, 0, findLifeInfo);
    }

    public void convert(BaseViewHolder helper, int position, FindRecruitInfo info) {
        ImageView recruit = helper.getView(R.id.recruit_head);

        // Corners are rounded by the dp_4 dimension, and the default recruit icon is shown while
        // loading and when loading fails.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder()
                        .imageRadius((int) context.getResources().getDimension(R.dimen.dp_4))
                        .placeholder(R.drawable.icon_find_recruit_def)
                        .errorPic(R.drawable.icon_find_recruit_def)
                        .url(info.headimg)
                        .imageView(recruit)
                        .build());

        helper.setText(R.id.recruit_time, info.fabutime);
        helper.setText(R.id.recruit_post, info.zhiwei);
        helper.setText(R.id.recruit_post_nature, info.zhiweixingzi);
        helper.setText(R.id.recruit_salary, info.xinzi);
        // Sex code 0 and any unlisted value show "不限" (no requirement), 1 shows male and 2 shows
        // female.
        String sex = "不限";
        switch (info.sex) {
            case 0:
                sex = "不限";
                break;
            case 1:
                sex = "男";
                break;
            case 2:
                sex = "女";
                break;
            default:
        }
        helper.setText(R.id.recruit_sex, sex);
        helper.setText(R.id.recruit_age, info.age);
        // The education value gets a fixed "学历:" prefix.
        helper.setText(R.id.recruit_record, "学历:" + info.xueli);

        // Type 1 puts experience and city in one view as jingyan + " / " + city; any other type
        // fills two separate views.
        if (type == 1) {
            helper.setText(R.id.recruit_experience_city, info.jingyan + " / " + info.city);
        } else {
            helper.setText(R.id.recruit_experience, info.jingyan);
            helper.setText(R.id.recruit_city, info.city);
        }
    }
}
