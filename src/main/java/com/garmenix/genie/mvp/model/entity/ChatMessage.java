/*
 * Maps one chat message to a local database row through the footstone column annotations and to
 * JSON through fastjson, with every field public and no accessors.
 */
package com.garmenix.genie.mvp.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

import org.lorsanex.footstone.db.annotation.Column;
import org.lorsanex.footstone.db.annotation.PrimaryKey;
import org.lorsanex.footstone.db.annotation.Table;
import org.lorsanex.footstone.db.enums.AssignType;

import java.io.Serializable;

/**
 * 一条聊天消息（本地库表 ChatMessage，也是与聊天服务器往来的内容）
 */
@Table("ChatMessage")
public class ChatMessage implements Serializable {

    /**
     * The database assigns this key; a message built in code holds 0 here.
     */
    @Column("_id")
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @JSONField(serialize = false, deserialize = false)//本地行号，不随消息收发
    public long id;

    @Column("m3")
    public String m3;//消息内容

    @Column("m4")
    public String m4;//发送者id，"2" 系统消息，"3" 通知消息

    @Column("m5")
    public String m5;//接收者id

    @Column("m7")
    public long m7;//发送时间

    @Column("m8")
    public String m8;//消息类型

    @Column("state")
    public int state;//1 已发送，3 发送失败，4 等待上传
}
