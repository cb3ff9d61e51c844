/*
 * Binds store picture tiles: each row holds one image view that the app-wide image loader fills
 * from the item's imgurl. Plain rows (view type 0) are bound through the three-argument convert,
 * which receives the adapter position. The library's own two-argument convert hook forwards to the
 * same method with position 0.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.SuperImageView;
import com.garmenix.genie.mvp.model.entity.FindRetailstoreInfo;

public class FindRetailstoreAdapter extends BaseQuickAdapter<FindRetailstoreInfo, BaseViewHolder> {
    private Context context;

    public FindRetailstoreAdapter(Context context) {
        super(R.layout.adapter_find_retailstore);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Subtracting the header count turns the adapter position into a data index; with one
        // header, position 3 reads item 2.
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindRetailstoreInfo item) {
        this.convert(helper, 0, item);
    }

    public void convert(BaseViewHolder helper, int position, FindRetailstoreInfo item) {
        SuperImageView ivHeadImg = (SuperImageView) helper.getView(R.id.iv_find_retailstore);
        // The image loader is looked up from the stored context on every bind rather than kept in
        // a field.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder()
                        .url(item.imgurl)
                        .imageView(ivHeadImg)
                        .build());
    }
}
