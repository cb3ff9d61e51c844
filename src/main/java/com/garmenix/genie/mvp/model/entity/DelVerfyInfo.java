/*
 * A serializable pair of public group and user id strings, both null until assigned.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class DelVerfyInfo implements Serializable {

    public String groupId;
    public String userId;
}
