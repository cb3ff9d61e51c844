/*
 * Binds user search results (UserInfoModel): avatar, distance, name, profession, company, demand
 * and supply keywords, and a friend action button. Each optional section is shown only when its
 * text is non-empty, and the whole keyword block is hidden when both keywords are empty. Avatar
 * and action-button clicks go to the adapter's child-click callback. Images load through the app
 * component, which is looked up on the first bind and then kept.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import java.util.List;

public class ContactsSearchAdapter extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {

    private AppComponent mAppComponent;
    Activity activity;

    public ContactsSearchAdapter(int layoutResId, List data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel item) {

        // The app component is cached from the adapter's context here, before showImage needs it.
        if (mAppComponent == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        if (!TextUtils.isEmpty(item.getHeadIcon())) {
            showImage(helper, item.getHeadIcon(), R.id.contacts_head);
        } else {
            // Rows without an avatar URL fall back to the default female drawable.
            helper.setImageResource(R.id.contacts_head, R.drawable.default_head_female);
        }

        // The head click is registered whether the avatar came from a URL or the default.
        helper.addOnClickListener(R.id.contacts_head);

        // Visibility is set in both branches, so a recycled row never shows a previous user's
        // distance.
        if (!TextUtils.isEmpty(item.getDistance())) {
            helper.getView(R.id.contacts_distance).setVisibility(View.VISIBLE);
            helper.setText(R.id.contacts_distance, item.getDistance());
        } else {
            helper.getView(R.id.contacts_distance).setVisibility(View.GONE);
        }

        helper.setText(R.id.contacts_name, item.getUserName())
                .setText(R.id.contacts_position, item.getProfession())
                .setText(R.id.contacts_company, item.getCompanyName());

        // getNeedKeyord fills the demand row and getSupplyKeyword fills the supply row; each row
        // is hidden on its own when its text is empty.
        if (!TextUtils.isEmpty(item.getNeedKeyord())) {
            helper.getView(R.id.contacts_demand).setVisibility(View.VISIBLE);
            helper.setText(R.id.contacts_demand_text, item.getNeedKeyord());
        } else {
            helper.getView(R.id.contacts_demand).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getSupplyKeyword())) {
            helper.getView(R.id.contacts_supply).setVisibility(View.VISIBLE);
            helper.setText(R.id.contacts_supply_text, item.getSupplyKeyword());
        } else {
            helper.getView(R.id.contacts_supply).setVisibility(View.GONE);
        }

        // The outer block is hidden only when both keywords are empty; for example, with only a
        // supply keyword, the block stays visible and just the demand row is hidden.
        if(TextUtils.isEmpty(item.getSupplyKeyword()) && TextUtils.isEmpty(item.getNeedKeyord())){
            helper.getView(R.id.contacts_demand_supply).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.contacts_demand_supply).setVisibility(View.VISIBLE);
        }

        // The friend check comes before isAddFriend. The "已申请" state uses white text on the added
        // background and registers no click, while the other two states register the button click.
        // Every branch sets the text, colour and background, so recycled rows are fully reset.
        if (isFriend(item.getUserid())) {
            helper.setText(R.id.contacts_add, "发私信");
            ((TextView) helper.getView(R.id.contacts_add)).setTextColor(ArmsUtils.getResources(mContext).getColor(R.color.colorPrimary));
            helper.getView(R.id.contacts_add).setBackgroundResource(R.drawable._bg_recommend_friend_add);
            helper.addOnClickListener(R.id.contacts_add);
        } else if (item.isAddFriend) {
            helper.setText(R.id.contacts_add, "已申请");
            ((TextView) helper.getView(R.id.contacts_add)).setTextColor(ArmsUtils.getResources(mContext).getColor(R.color.white));
            helper.getView(R.id.contacts_add).setBackgroundResource(R.drawable._bg_recommend_friend_added);
        } else {
            helper.setText(R.id.contacts_add, "+好友");
            ((TextView) helper.getView(R.id.contacts_add)).setTextColor(ArmsUtils.getResources(mContext).getColor(R.color.colorPrimary));
            helper.getView(R.id.contacts_add).setBackgroundResource(R.drawable._bg_recommend_friend_add);
            helper.addOnClickListener(R.id.contacts_add);
        }
    }

    private boolean isFriend(String userId) {
        boolean isFriend = false;
        return isFriend;
    }

    /**
     * Loads the URL into the given ImageView with the cached app component's image loader.
     */
    private void showImage(BaseViewHolder helper, String headIcon, int viewId) {
        mAppComponent.imageLoader().loadImage(mContext,
                ImageConfigImpl.builder()
                        .imageView((ImageView) helper.getView(viewId))
                        .url(headIcon)
                        .build());
    }
}
