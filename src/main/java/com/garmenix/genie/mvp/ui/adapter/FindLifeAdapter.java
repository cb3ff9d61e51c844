/*
 * Binds FindLifeInfo items as a single image loaded from imgurl into a SuperImageView. Both the
 * overriding onBindViewHolder and the library's two-argument convert reach the three-argument
 * convert, which does the loading.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.SuperImageView;
import com.garmenix.genie.mvp.model.entity.FindLifeInfo;

public class FindLifeAdapter extends BaseQuickAdapter<FindLifeInfo, BaseViewHolder> {
    private Context context;

    public FindLifeAdapter(Context context) {
        super(R.layout.adapter_find_life);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Type 0 is the regular data row; other types skip this step. Subtracting the header count
        // turns the adapter position into a data index; for example, with one header, position 3
        // reads item 2. super then binds as usual, which reaches the two-argument convert again.
        if (holder.getItemViewType() == 0) {
            int mPosition = position - getHeaderLayoutCount();
            FindLifeInfo findLifeInfo = getItem(mPosition);
            convert(holder, position, findLifeInfo);
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindLifeInfo findLifeInfo) {
        // The library callback has no position, so 0 is passed; the three-argument convert does
        // not use it.
        convert(helper, 0, findLifeInfo);
    }

    public void convert(BaseViewHolder helper, int position, FindLifeInfo findLifeInfo) {
        SuperImageView life = helper.getView(R.id.iv_find_life);
        // The app component is looked up from the stored context on every call, not cached.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder()
                        .url(findLifeInfo.imgurl)
                        .imageView(life)
                        .build());

    }
}
