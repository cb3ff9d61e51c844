/*
 * Draws the tiles of an image-upload grid, choosing for each ImageInfo by its type between the add
 * icon, a picture from locaUrl and a picture from url. Plain rows are bound through the
 * three-argument convert with their adapter position, and the library's two-argument hook forwards
 * there with position 0.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.ImageInfo;

public class ImageAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {
    private Context context;

    public ImageAdapter(Context context) {
        super(R.layout.adapter_upload_image);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageInfo item) {
        this.convert(helper, 0, item);
    }

    public void convert(BaseViewHolder helper, int position, ImageInfo item) {

        ImageView img = helper.getView(R.id.upload_image);

        // Type 0 shows the fixed add icon, 1 loads locaUrl and 2 loads url. Any other type leaves
        // the view untouched, so it keeps whatever image a recycled row last showed.
        switch (item.type) {
            case 0:
                img.setImageResource(R.drawable.common_image_add);
                break;
            case 2:
                // The same default picture is used as the placeholder while loading and as the
                // error image, so a failed load still fills the tile.
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                        ImageConfigImpl.builder()
                                .url(item.url)
                                .placeholder(R.drawable.icon_mine_feedback_def)
                                .errorPic(R.drawable.icon_mine_feedback_def)
                                .imageView(img)
                                .build());
                break;
            case 1:
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                        ImageConfigImpl.builder()
                                .url(item.locaUrl)
                                .placeholder(R.drawable.icon_mine_feedback_def)
                                .errorPic(R.drawable.icon_mine_feedback_def)
                                .imageView(img)
                                .build());
                break;
        }

    }
}
