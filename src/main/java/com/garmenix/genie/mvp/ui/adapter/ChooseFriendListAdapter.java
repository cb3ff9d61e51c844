/*
 * Binds a two-level expandable friend picker: group header rows (FriendListTitle) and member rows
 * (FriendList), each with a chosen or unchosen marker. Tapping a header expands or collapses its
 * members through the library's expand and collapse calls. Taps on a header's choose text reach
 * the host through the adapter's child-click callback. When isAdd is true, the header choose text
 * and member markers are hidden. Avatars load through the app component's image loader, which is
 * looked up on the first bind and then reused for all rows.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.FriendList;
import com.garmenix.genie.mvp.model.entity.FriendListTitle;

import java.util.List;

public class ChooseFriendListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Filled on the first bind from the adapter's context and reused afterwards; showImage depends
     * on convert having set it.
     */
    private AppComponent mAppComponent;
    Activity activity;
    /**
     * When true, the header choose text and the member choose marker are hidden, so the list only
     * shows friends.
     */
    boolean isAdd;

    /**
     * data mixes header and member items in display order; each item's type picks its layout
     * below.
     */
    public ChooseFriendListAdapter(List<MultiItemEntity> data, Activity activity, boolean isAdd) {
        super(data);
        this.activity = activity;
        this.isAdd = isAdd;
        // A TYPE_LEVEL_0 header uses the title layout and a TYPE_LEVEL_1 member uses the friend
        // layout.
        addItemType(TYPE_LEVEL_0, R.layout.adapter_friend_title);
        addItemType(TYPE_LEVEL_1, R.layout.adapter_friend);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        if (mAppComponent == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        }
        // Cases 0 and 1 are TYPE_LEVEL_0 and TYPE_LEVEL_1; the casts rely on headers being
        // FriendListTitle and members being FriendList.
        switch (holder.getItemViewType()) {
            case 0:
                final FriendListTitle friendListTitle = (FriendListTitle) item;
                // Header text is the group name followed by the member count, e.g. "Design(4)" for
                // four members or "Design(0)" when Members is null; the arrow follows the expanded
                // state.
                holder.setText(R.id.friend_title_text, friendListTitle.friendList.GroupName + "(" + (friendListTitle.friendList.Members == null ? "0" : (friendListTitle.friendList.Members.size() + "")) + ")")
                        .setImageResource(R.id.friend_title_img, friendListTitle.isExpanded() ? R.drawable.all_collapse_img : R.drawable.arrow_right);
                holder.getView(R.id.friend_right_text).setVisibility(View.GONE);
                holder.getView(R.id.friend_choose_text).setVisibility(View.VISIBLE);
                // Clicks on the choose text go to the adapter's item-child click listener, so the
                // host decides what selecting a whole group means.
                holder.addOnClickListener(R.id.friend_choose_text);
                holder.getView(R.id.friend_choose_text).setVisibility(isAdd ? View.GONE : View.VISIBLE);
                // The marker is set as the left compound drawable at its intrinsic size, so it
                // sits beside the choose text rather than replacing it.
                if(friendListTitle.isChoosed){
                    Drawable drawable= activity.getResources().getDrawable(R.drawable.friend_choosed_img);
                    ((TextView)holder.getView(R.id.friend_choose_text)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }else {
                    Drawable drawable= activity.getResources().getDrawable(R.drawable.friend_chooseing_img);
                    ((TextView)holder.getView(R.id.friend_choose_text)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }

                // The first time a header is bound, it is forced collapsed with a right arrow;
                // isShow records that this reset happened, so later rebinds keep whatever state
                // the user toggled.
                if (!friendListTitle.isShow) {
                    holder.setImageResource(R.id.friend_title_img, R.drawable.arrow_right);
                    friendListTitle.setExpanded(false);
                    friendListTitle.isShow = true;
                }
                // The position is read at click time rather than captured at bind time, because
                // rows shift as other groups expand or collapse; passing false turns off
                // animation.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();

                        if (friendListTitle.isExpanded()) {
                            collapse(pos, false);

                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case 1:
                final FriendList friendList = (FriendList) item;
                // The avatar is loaded from the URL when one is present, otherwise the default
                // male drawable is shown.
                if (!TextUtils.isEmpty(friendList.friendEntity.HeadIcon)) {
                    showImage(holder, friendList.friendEntity.HeadIcon, R.id.friend_head);
                } else {
                    holder.setImageResource(R.id.friend_head, R.drawable.default_head_male);
                }
                holder.setText(R.id.friend_name, friendList.friendEntity.NickName)
                        .setText(R.id.friend_positon, friendList.friendEntity.Profession)
                        .setText(R.id.friend_company, friendList.friendEntity.CompanyName);

                holder.getView(R.id.friend_choose_img).setVisibility(isAdd? View.GONE : View.VISIBLE);

                // Member selection is drawn as the view background, not the image source, so a
                // loaded image source would not hide it.
                if(friendList.isChoosed){
                    ((ImageView)holder.getView(R.id.friend_choose_img)).setBackgroundResource(R.drawable.friend_choosed_img);
                }else {
                    ((ImageView)holder.getView(R.id.friend_choose_img)).setBackgroundResource(R.drawable.friend_chooseing_img);
                }
                break;
        }
    }

    /**
     * Loads the URL into the given ImageView through the app's image loader; mAppComponent must
     * already be set by convert.
     */
    private void showImage(BaseViewHolder helper, String headIcon, int viewId) {
        mAppComponent.imageLoader().loadImage(mContext,
                ImageConfigImpl.builder()
                        .imageView((ImageView) helper.getView(viewId))
                        .url(headIcon)
                        .build());
    }
}
