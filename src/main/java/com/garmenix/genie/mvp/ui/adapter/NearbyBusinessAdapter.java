/*
 * Binds NearbySalesInfo shop entries to one layout, filling time, name, address, opening hours and
 * specialty text and loading the logo through the app component's image loader. Content rows are
 * bound from onBindViewHolder by mapping adapter position to list index, and the base convert
 * forwards into the same three-argument method. The see button is registered as a child click so
 * the host screen handles it.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.NearbySalesInfo;

public class NearbyBusinessAdapter extends BaseQuickAdapter<NearbySalesInfo, BaseViewHolder>{

    private Context context;

    public NearbyBusinessAdapter(Context context){
        super(R.layout.adapter_nearby_business);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // View type 0 is the base adapter's content row, while headers, footers and load-more rows
        // use other types; with one header, position 3 maps to item 2.
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NearbySalesInfo info) {
        // Passes 0 because this path has no position; the three-argument method does not read it.
        convert(helper, 0, info);
    }

    public void convert(BaseViewHolder helper, int position, NearbySalesInfo info) {

        helper.setText(R.id.tv_nearby_business_time, info.regtime);
        helper.setText(R.id.tv_nearby_business_name, info.shopname);
        helper.setText(R.id.tv_nearby_business_address, "地址：" + info.shopaddr);
        helper.setText(R.id.tv_nearby_business_operating, "营业时间：" + info.shopopentime);
        helper.setText(R.id.tv_nearby_business_special, "经营特色：" + info.shopjyts);
        ImageView logo = helper.getView(R.id.tv_nearby_business_logo);
        // No corner radius is set here, unlike the shop rows in the mixed nearby list.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl
                .builder()
                .url(info.logourl)
                .placeholder(R.drawable.icon_find_recruit_def)
                .errorPic(R.drawable.icon_find_recruit_def)
                .imageView(logo)
                .build());
        helper.addOnClickListener(R.id.tv_nearby_business_see);
    }
}
