/*
 * Adapter over a list of strings whose convert only fetches the app component once from the
 * adapter's context. showImage loads a URL into a view chosen by id through that component.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LocationFriendListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private AppComponent mAppComponent;

    Activity activity;

    public LocationFriendListAdapter(int layoutResId, List data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        if (mAppComponent == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        }

    }

    /**
     * Relies on mAppComponent, which convert sets on the first bind.
     */
    private void showImage(BaseViewHolder helper, String headIcon, int ResId) {
        mAppComponent.imageLoader().loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .imageView((ImageView) helper.getView(ResId))
                        .url(headIcon)
                        .build());
    }
}
