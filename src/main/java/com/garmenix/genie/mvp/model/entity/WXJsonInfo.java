/*
 * Plain serializable holder of six public string fields, with no accessors or logic.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class WXJsonInfo implements Serializable {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
