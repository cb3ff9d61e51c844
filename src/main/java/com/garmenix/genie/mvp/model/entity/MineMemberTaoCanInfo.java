/*
 * A plain record of three Strings and two ints, itemmoney and itemid, which are both 0 when unset.
 */
package com.garmenix.genie.mvp.model.entity;

public class MineMemberTaoCanInfo {
    public String viptype;
    public String itemtitle;
    public String itemdesc;
    public int itemmoney;
    public int itemid;
}
