/*
 * A response carrying friend groups; each group has an id, a name and a list of FriendEntity
 * members.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FriendListEntity implements Serializable {

    public String infocode;
    public String message;
    public List<FriendList> data;

    /**
     * Inside this file the static nested FriendList shadows the top-level FriendList, so
     * List<FriendList> above means this class.
     */
    public static class FriendList implements Serializable{
        public String GroupId;
        public String GroupName;
        public List<FriendEntity> Members;
    }
}
