/*
 * A serializable user summary made of public String fields plus an isAddFriend flag that starts
 * false.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

/**
 * Usage:公共实体类
 */
public class HomeUserDataEntity implements Serializable {

    public String UserName;
    public String CompanyName;
    public String Profession;
    public String UserId;
    public String UserTel;
    public String HeadIcon;
    public boolean isAddFriend = false;
}
