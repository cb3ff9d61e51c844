/*
 * A response holding an info code, a message and a list of FriendGroup. FriendGroup is a
 * non-static inner class with a group name, a user id and a group id.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FriendGroupList implements Serializable{

    public String infocode;
    public String message;
    public List<FriendGroup> data;

    public class FriendGroup implements Serializable{
        public String GroupName;
        public String UserId;
        public String FriendGroupId;
    }

}
