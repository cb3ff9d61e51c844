/*
 * Holds a serializable group member in private fields behind plain getters and setters that return
 * and store values unchanged, unlike the replaceBfh-based entities. isChoose starts false. The
 * accessors isChoose() and setChoose follow JavaBean boolean naming, so bean-based tools see the
 * property as choose, while the field itself is named isChoose.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class GroupMemberEntity implements Serializable {

    private String UserId;
    private String UserNickName;
    private String UserGroupRemarkName;
    private String GroupUserIcon;
    private boolean isChoose = false;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getUserGroupRemarkName() {
        return UserGroupRemarkName;
    }

    public void setUserGroupRemarkName(String UserGroupRemarkName) {
        this.UserGroupRemarkName = UserGroupRemarkName;
    }

    public String getGroupUserIcon() {
        return GroupUserIcon;
    }

    public void setGroupUserIcon(String GroupUserIcon) {
        this.GroupUserIcon = GroupUserIcon;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
