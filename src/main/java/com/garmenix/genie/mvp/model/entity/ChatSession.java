/*
 * Database row for one chat session, mapped by the annotations to the ChatSession table. It holds
 * the peer or group id, the local id, the display name and face, a sort timestamp, an unread count
 * and a top flag. The string constants mirror the column names.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

import org.lorsanex.footstone.db.annotation.Column;
import org.lorsanex.footstone.db.annotation.Default;
import org.lorsanex.footstone.db.annotation.NotNull;
import org.lorsanex.footstone.db.annotation.PrimaryKey;
import org.lorsanex.footstone.db.annotation.Table;
import org.lorsanex.footstone.db.enums.AssignType;

@Table("ChatSession")
public class ChatSession implements Serializable{

    /**
     * Auto-increment primary key, so the database assigns it on insert; the 0 in a new object is
     * not its stored id.
     */
    @Column("_id")
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;

    @Column("chatType")
    @NotNull
    public int chatType;//聊天记录的类型

    @Column("openId")
    @NotNull
    public String openId;//单聊的话是对方id,群聊是群id

    @Column("myOpenId")
    @NotNull
    public String myOpenId;//单聊的话是自己的id，群聊是发消息的人id

    @Column("chatFace")
    public String chatFace;//头像

    @Column("chatName")
    public String chatName;//昵称

    @Column("sortTime")
    public long sortTime;//时间戳

    @Column("unRead")
    public int unRead;//未读消息数量

    @Column("content")
    public String content;

    @Column("noMessage")
    public int noMessage;

    @Column("param")
    public String param;//其他参数

    /**
     * Stored in the isSave column although the field is isTop, so queries must use the column name
     * ISSAVE, not the field name; new rows default to 0.
     */
    @Column("isSave")
    @Default("0")
    public int isTop;//0:不置顶 1:置顶

    public static final String ID = "_id";
    public static final String ISSAVE = "isSave";
    public static final String NOMESSAGE = "noMessage";
    public static final String CHATNAME = "chatName";
    public static final String CHATFACE = "chatFace";
    public static final String OPENID = "openId";
    public static final String MYOPENID = "myOpenId";
    public static final String SORTTIME = "sortTime";
    public static final String UNREAD = "unRead";
    public static final String CONTENT = "content";
    public static final String CHATTYPE = "chatType";
    public static final String PARAM = "param";
}
