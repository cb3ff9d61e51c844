/*
 * A serializable friend record whose isExit flag starts false. Equality compares FriendUserId
 * alone, so two entries for the same user in different friend groups are equal.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class FriendEntity implements Serializable {

    public String FriendUserId;
    public String FriendGroupId;
    public String FriendGroupName;
    public String HeadIcon;
    public String UserName;
    public String FriendRemarkName;
    public String NickName;
    public String Mobile;
    public String CompanyName;
    public String Profession;
    public boolean isExit = false;

    @Override
    public boolean equals(Object obj) {
        FriendEntity tmp = (FriendEntity) obj;
        // List.contains, indexOf and remove use this method, so they match entries by user id
        // only.
        return FriendUserId.equals(tmp.FriendUserId);
    }
}
