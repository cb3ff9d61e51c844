/*
 * Binds the strip of chosen friends (FriendEntity), each shown as a name and an avatar. When isAdd
 * is true, delete buttons are hidden, and an item whose FriendUserId equals the fixed "创建" marker
 * shows an add image whose head click is reported. Otherwise every row shows a delete button whose
 * click is reported through the adapter's child-click callback. Avatars load through the app
 * component's image loader, with a default male drawable when there is no URL.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.FriendEntity;

import java.util.List;

public class ChooseFriendResultAdapter extends BaseQuickAdapter<FriendEntity, BaseViewHolder> {
    private AppComponent mAppComponent;
    Activity activity;
    boolean isAdd;

    public ChooseFriendResultAdapter(int layoutResId, List data, Activity activity, boolean isAdd) {
        super(layoutResId, data);
        this.activity = activity;
        this.isAdd = isAdd;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendEntity item) {
        // The app component is looked up once from the adapter's context and kept for later rows
        // and for showImage.
        if (mAppComponent == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        helper.setText(R.id.choose_name, item.NickName);

        if(isAdd){
            helper.getView(R.id.choose_del).setVisibility(View.GONE);
            // The marker check comes first, so the marker item's HeadIcon is never loaded and its
            // head acts as the add button instead.
            if ("创建".equals(item.FriendUserId)) {
                helper.setImageResource(R.id.choose_head, R.drawable.create_group_addimg);
                helper.addOnClickListener(R.id.choose_head);
            }else if(!TextUtils.isEmpty(item.HeadIcon)){
                showImage(helper, item.HeadIcon);
            }else {
                helper.setImageResource(R.id.choose_head, R.drawable.default_head_male);
            }
        }else {
            helper.getView(R.id.choose_del).setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(item.HeadIcon)) {
                showImage(helper, item.HeadIcon);
            } else {
                helper.setImageResource(R.id.choose_head, R.drawable.default_head_male);
            }

            // Registering the delete view lets the host react to a delete tap on this row.
            helper.addOnClickListener(R.id.choose_del);
        }
    }

    /**
     * Always loads into choose_head; it relies on mAppComponent already being set by convert.
     */
    private void showImage(BaseViewHolder helper, String headIcon) {
        mAppComponent.imageLoader().loadImage(mContext,
                ImageConfigImpl.builder()
                        .imageView((ImageView) helper.getView(R.id.choose_head))
                        .url(headIcon)
                        .build());
    }
}
