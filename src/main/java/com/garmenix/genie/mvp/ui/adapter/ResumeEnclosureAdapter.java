/*
 * Shows the images attached to a resume, choosing the source from each ImageInfo type: a default
 * drawable, a local path or a remote URL. Both loading cases use the app's image loader with the
 * default drawable as placeholder and error image, so a failed load looks like an empty slot.
 * Content rows are bound from onBindViewHolder by item index, and the base convert forwards into
 * the same three-argument method.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.SuperImageView;
import com.garmenix.genie.mvp.model.entity.ImageInfo;

public class ResumeEnclosureAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder>{

    private Context context;

    public ResumeEnclosureAdapter(Context context){
        super(R.layout.adapter_resume_enclosure);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Type 0 is a content row; with one header, position 2 binds item 1.
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ImageInfo info) {
        convert(helper, 0, info);
    }

    public void convert(BaseViewHolder helper, int position, ImageInfo info) {
        SuperImageView iv = helper.getView(R.id.resume_enclosure_img);
        // 0: placeholder, 1: local file, 2: remote url
        switch (info.type){
            case 0:
                iv.setImageResource(R.drawable.default_image);
                break;
            case 1:
                // locaUrl is given to the loader as a URL string, so it must be a path or URI the
                // loader can open.
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl
                        .builder()
                        .url(info.locaUrl)
                        .placeholder(R.drawable.default_image)
                        .errorPic(R.drawable.default_image)
                        .imageView(iv)
                        .build());
                break;
            case 2:
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl
                        .builder()
                        .url(info.url)
                        .placeholder(R.drawable.default_image)
                        .errorPic(R.drawable.default_image)
                        .imageView(iv)
                        .build());
                break;
        }
    }
}
