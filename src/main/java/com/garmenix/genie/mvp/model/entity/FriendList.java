/*
 * An adapter row wrapping one FriendEntity with a selection flag that starts false. getItemType
 * always returns 1, the child type used under FriendListTitle headers.
 */
package com.garmenix.genie.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FriendList implements MultiItemEntity {
    public boolean isChoosed = false;
    public FriendEntity friendEntity;
    public FriendList(FriendEntity entity) {
        this.friendEntity = entity;
    }
    @Override
    public int getItemType() {
        return 1;
    }
}
