/*
 * A serializable request body with a list of user ids, a group id, a message text and an InfoType
 * kept as a nullable Integer.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 邀请好友入群
 */
public class InviteFriendJionGroup implements Serializable {
    public List<String> UserId;
    public String GroupId;
    public String RequestMsg;
    public Integer InfoType;
}
