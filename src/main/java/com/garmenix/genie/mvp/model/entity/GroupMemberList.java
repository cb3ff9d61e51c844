/*
 * Extends the Abs reply with a typed member list; data is null until it is set.
 */
package com.garmenix.genie.mvp.model.entity;

import java.util.List;

/**
 * /api/im_group 的群成员列表：infocode 为 "1000" 表示成功，data 为成员
 */
public class GroupMemberList extends Abs {

    private List<GroupMemberEntity> data;

    public List<GroupMemberEntity> getData() {
        return data;
    }

    public void setData(List<GroupMemberEntity> data) {
        this.data = data;
    }
}
