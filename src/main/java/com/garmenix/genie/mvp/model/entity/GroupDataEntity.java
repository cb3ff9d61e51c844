/*
 * Wraps a response made of an info code, a message and one GroupData, with a getter and setter for
 * each. GroupData holds the owner's id, icon and nickname plus a list of GroupDataMembers, and
 * each member has an isOwner flag that starts false.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Usage:公共实体类
 */
public class GroupDataEntity implements Serializable {

    private String infocode;
    private String message;
    private GroupData data;

    public String getInfocode() {
        return infocode;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GroupData getData() {
        return data;
    }

    public void setData(GroupData data) {
        this.data = data;
    }

    /**
     * Labels the output "CommonEntity". data prints through GroupData's toString, which is
     * Object's default, so the output shows the class name and a hash rather than the fields.
     */
    @Override
    public String toString() {
        return "CommonEntity{" +
                "infocode='" + infocode + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Like GroupDataMembers, this is a non-static inner class. Each instance needs an enclosing
     * GroupDataEntity, and Java serialization writes that enclosing object too.
     */
    public class GroupData implements Serializable {

        public String ownerid;
        public String ownericon;
        public String ownerNickName;
        public List<GroupDataMembers> members;
    }

    public class GroupDataMembers implements Serializable{
        public String UserId;
        public String UserNickName;
        public String UserGroupRemarkName;
        public String GroupUserIcon;
        public boolean isOwner = false;
    }
}
