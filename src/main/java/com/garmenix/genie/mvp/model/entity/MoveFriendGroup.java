/*
 * A serializable request body of two String ids, friendGroupId and friendUserId, which are both
 * null until set.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

/**
 * 移动好友分组
 */
public class MoveFriendGroup implements Serializable {
    public String friendGroupId;
    public String friendUserId;
}
