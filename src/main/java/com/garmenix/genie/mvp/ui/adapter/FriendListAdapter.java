/*
 * Drives a two-level friend list in which group title rows expand and collapse to show friend rows
 * beneath them. Each entity's view type picks its layout and decides how convert casts the item.
 * The isShowFiendList flag, fixed at construction, decides whether long presses open the
 * group-management screen from a title or the group-setting screen from a friend. The image loader
 * comes from an app component fetched lazily on the first bind and shared with showImage.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.AddFriendRecord;
import com.garmenix.genie.mvp.model.entity.FriendList;
import com.garmenix.genie.mvp.model.entity.FriendListTitle;
import com.garmenix.genie.mvp.ui.activity.AddFriendSetGroupActivity;
import com.garmenix.genie.mvp.ui.activity.ManageGroupsActivity;

import java.util.List;

/**
 * 好友列表的 适配器
 */
public class FriendListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Fetched from mContext on the first convert call; showImage uses it and so must only run
     * after convert has set it.
     */
    private AppComponent mAppComponent;

    Activity activity;
    /**
     * When false, title rows still toggle on click but get no long-press handler, and friend rows
     * get no click or long-press handlers at all.
     */
    boolean isShowFiendList = true;

    public FriendListAdapter(List<MultiItemEntity> data, Activity activity, boolean isShowFiendList) {
        super(data);
        this.activity = activity;
        this.isShowFiendList=isShowFiendList;
        // convert casts by view type, so title entities must report TYPE_LEVEL_0 and friend
        // entities TYPE_LEVEL_1, or the cast fails.
        addItemType(TYPE_LEVEL_0, R.layout.adapter_friend_title);
        addItemType(TYPE_LEVEL_1, R.layout.adapter_friend);
    }

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {

        if (mAppComponent == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final FriendListTitle friendListTitle = (FriendListTitle) item;

                // The count is the size of the group's Members list, shown as 0 when that list is
                // null; the arrow follows the current expanded state.
                holder.setText(R.id.friend_title_text, friendListTitle.friendList.GroupName)
                        .setText(R.id.friend_right_text, friendListTitle.friendList.Members == null ? "0" : friendListTitle.friendList.Members.size() + "")
                        .setImageResource(R.id.friend_title_img, friendListTitle.isExpanded() ? R.drawable.all_collapse_img : R.drawable.arrow_right);

                // When isShow is false the title is forced to the collapsed arrow and state, and
                // isShow is then set true. The reset happens once until the flag is cleared again,
                // so later binds keep whatever the user toggled.
                if (!friendListTitle.isShow) {
                    holder.setImageResource(R.id.friend_title_img,R.drawable.arrow_right);
                    friendListTitle.setExpanded(false);
                    friendListTitle.isShow = true;
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind, because
                        // expanding or collapsing an earlier group shifts this row.
                        int pos = holder.getAdapterPosition();
                        if (friendListTitle.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                if (isShowFiendList) {
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            (activity).startActivity(new Intent(activity, ManageGroupsActivity.class));
                            return false;
                        }
                    });
                }
                break;
            case TYPE_LEVEL_1:
                final FriendList friendList = (FriendList) item;
                // An empty or null HeadIcon shows the default avatar; setting it explicitly also
                // replaces an image left over from a recycled row.
                if (!TextUtils.isEmpty(friendList.friendEntity.HeadIcon)) {
                    showImage(holder, friendList.friendEntity.HeadIcon, R.id.friend_head);
                } else {
                    holder.setImageResource(R.id.friend_head, R.drawable.default_head_male);
                }
                holder.setText(R.id.friend_name, friendList.friendEntity.NickName)
                        .setText(R.id.friend_positon, friendList.friendEntity.Profession)
                        .setText(R.id.friend_company, friendList.friendEntity.CompanyName);
                if (isShowFiendList) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Copies the friend's id, avatar, company, profession and nickname
                            // into the FromUser fields of a FriendRecord. The record is passed as
                            // a Serializable under the key friendRecord to
                            // AddFriendSetGroupActivity.
                            AddFriendRecord.FriendRecord friendRecord=new AddFriendRecord.FriendRecord();
                            friendRecord.setFromUserId(friendList.friendEntity.FriendUserId);
                            friendRecord.setHeadIcon(friendList.friendEntity.HeadIcon);
                            friendRecord.setFromUserCompanyName(friendList.friendEntity.CompanyName);
                            friendRecord.setFromUserProfession(friendList.friendEntity.Profession);
                            friendRecord.setFromUserName(friendList.friendEntity.NickName);

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("friendRecord", friendRecord);
                            activity.startActivity(new Intent(activity, AddFriendSetGroupActivity.class).putExtras(bundle));
                            return false;
                        }
                    });
                }
                break;
        }
    }

    /**
     * Loads headIcon into the view with id ResId through mAppComponent, which convert sets before
     * calling here.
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
