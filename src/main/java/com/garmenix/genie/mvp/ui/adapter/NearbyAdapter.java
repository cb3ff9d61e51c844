/*
 * Binds a mixed list of nearby entries; each NearbyInfo carries a JSON string in content, which is
 * parsed on every bind according to the item type. Type 1 rows show an action description with a
 * go-to button. Every other type is shown as a shop entry with text fields and a rounded logo
 * loaded through the app component's image loader. Clicks on the go-to and see-shop views go
 * through the base adapter's child-click listener, so the hosting screen must register one to
 * react to them.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.NearbyActionInfo;
import com.garmenix.genie.mvp.model.entity.NearbyInfo;
import com.garmenix.genie.mvp.model.entity.NearbySalesInfo;

public class NearbyAdapter extends BaseMultiItemQuickAdapter<NearbyInfo, BaseViewHolder> {

    Context context;

    public NearbyAdapter(Context context){
        // Passing null lets the base adapter start with its own empty list; items are supplied
        // later through the base adapter's data methods.
        super(null);
        // 1: action item, 2: business item
        addItemType(1, R.layout.adapter_nearby_action);
        addItemType(2, R.layout.adapter_nearby_business);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyInfo item) {
        // Only type 1 is tested here, so every other value, including 2, is parsed as
        // NearbySalesInfo.
        if (item.getItemType() == 1){
            helper.setText(R.id.ll_nearby_action, JSON.parseObject(item.content, NearbyActionInfo.class).workdesc);
            helper.addOnClickListener(R.id.ll_nearby_goto);
        }else {
            NearbySalesInfo info = JSON.parseObject(item.content, NearbySalesInfo.class);
            helper.setText(R.id.tv_nearby_business_time, info.regtime);
            helper.setText(R.id.tv_nearby_business_name, info.shopname);
            helper.setText(R.id.tv_nearby_business_address, "地址：" + info.shopaddr);
            helper.setText(R.id.tv_nearby_business_operating, "营业时间：" + info.shopopentime);
            helper.setText(R.id.tv_nearby_business_special, "经营特色：" + info.shopjyts);
            ImageView logo = helper.getView(R.id.tv_nearby_business_logo);
            // getDimension returns dp_4 in pixels, truncated to int for the corner radius; the
            // same default drawable covers both loading and failure.
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl
                    .builder()
                    .url(info.logourl)
                    .imageRadius((int) context.getResources().getDimension(R.dimen.dp_4))
                    .placeholder(R.drawable.icon_find_recruit_def)
                    .errorPic(R.drawable.icon_find_recruit_def)
                    .imageView(logo)
                    .build());
            helper.addOnClickListener(R.id.tv_nearby_business_see);
        }
    }
}
