/*
 * An expandable header row for one FriendListEntity.FriendList group; its sub items are top-level
 * FriendList rows. The header reports 0 for both level and item type, and isShow and isChoosed
 * both start false.
 */
package com.garmenix.genie.mvp.model.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FriendListTitle extends AbstractExpandableItem<FriendList> implements MultiItemEntity{

    public boolean isShow = false;
    public boolean isChoosed = false;
    public FriendListEntity.FriendList friendList;
    public FriendListTitle(FriendListEntity.FriendList friendList){
        this.friendList = friendList;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
