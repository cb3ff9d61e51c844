/*
 * Shows property orders with name, map size, order time and a status label looked up through
 * StringUtils, and hides the divider under the last row. The app component is fetched lazily from
 * the base adapter's mContext on the first bind; loadImageView relies on that field, so it can
 * only run after convert. dataList is the same list given to the constructor and decides which row
 * counts as last.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.app.widget.SelectableRoundedImageView;
import com.garmenix.genie.mvp.model.entity.WuyeOrderModel;

import java.util.List;

public class PropertyOrderAdapter extends BaseQuickAdapter<WuyeOrderModel, BaseViewHolder> {

    private AppComponent mAppComponent;
    /**
     * Refers to the list passed to the constructor, which the base adapter also starts with; its
     * size decides which row is last.
     */
    List dataList;
    public PropertyOrderAdapter(int layoutResId, List<WuyeOrderModel> data) {
        super(layoutResId, data);
        dataList = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, WuyeOrderModel item) {
        if (mAppComponent == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        }
        helper.setText(R.id.order_title, item.getOrderName() == null ? "" : item.getOrderName());
        helper.setText(R.id.order_details, item.getMapSize() == null ? "" : item.getMapSize());
        // Null fields show as empty text rather than "null"; the order date gets its label prefix
        // only when present.
        helper.setText(R.id.order_price, item.getCreateDate() == null ? "" : "下单时间："+item.getCreateDate());
        // A null state is replaced by an empty string, so StringUtils always receives a non-null
        // key.
        helper.setText(R.id.order_status, StringUtils.getOrderStatusStr(item.getOrderState() != null ? item.getOrderState() : ""));
        // Both branches are needed because holders are recycled: a row hidden as last would
        // otherwise keep its divider GONE after rebinding. With 5 orders only position 4 hides it.
        if (dataList!=null&& dataList.size()>0&& helper.getAdapterPosition()==dataList.size()-1){
            helper.getView(R.id.order_line).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.order_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses mAppComponent, which only convert assigns; a null or empty URL sets the default
     * drawable instead of starting a request.
     */
    private void loadImageView(BaseViewHolder helper, String urlStr) {
        if (!TextUtils.isEmpty(urlStr)) {
            mAppComponent.imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                    .imageView((SelectableRoundedImageView) helper.getView(R.id.order_image))
                    .url(urlStr)
                    .build());
        } else {
            helper.setImageResource(R.id.order_image, R.drawable.default_image);
        }
    }
}
