/*
 * Lists groups by name and icon, reusing the friend-row view ids. The app component that holds the
 * image loader is fetched once, on the first bind, from the adapter's context.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.GroupListEntity;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<GroupListEntity.GroupList, BaseViewHolder> {
    private AppComponent mAppComponent;

    Activity activity;

    public GroupListAdapter(int layoutResId, List data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListEntity.GroupList item) {
        if (mAppComponent == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        }
        helper.setText(R.id.friend_name, item.GroupName);

        // With no icon URL the stock group image is set, which also replaces any image a recycled
        // row still shows; otherwise the loader fetches GroupIcon into the same view.
        if (!TextUtils.isEmpty(item.GroupIcon)) {
            mAppComponent.imageLoader().loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .imageView((ImageView) helper.getView(R.id.friend_head))
                            .url(item.GroupIcon)
                            .build());
        } else {
            helper.setImageResource(R.id.friend_head, R.drawable.group_details_img);
        }
    }
}
