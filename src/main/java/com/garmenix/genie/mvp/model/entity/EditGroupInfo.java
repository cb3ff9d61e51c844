/*
 * A serializable bag of public group fields plus two string lists, one of user ids and one of user
 * names; the lists are null until assigned.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class EditGroupInfo implements Serializable {

    public String groupId;
    public List<String> UserIdList;
    public String GroupName;
    public String GroupDescription;
    public String GroupOwnerId;
    public String GroupIcon;
    public List<String> UserNameList;
}
