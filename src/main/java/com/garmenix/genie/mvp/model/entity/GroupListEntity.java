/*
 * A response carrying a list of GroupList, a non-static inner class describing one user's
 * membership in one group.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class GroupListEntity implements Serializable {

    public String infocode;
    public String message;
    public List<GroupList> data;

    public class GroupList implements Serializable {
        public String UserGroupId;
        public String GroupId;
        public String GroupName;
        public String GroupIcon;
        public String UserId;
        public String UserNickName;

        /**
         * Two entries are equal when their GroupName matches, whatever their GroupId, so list
         * contains and remove match groups by name.
         */
        @Override
        public boolean equals(Object obj) {
            GroupList tmp = (GroupList) obj;
            return GroupName.equals(tmp.GroupName);
        }
    }
}
