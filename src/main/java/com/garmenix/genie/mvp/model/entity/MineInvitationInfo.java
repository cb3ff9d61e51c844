/*
 * A plain, non-serializable record in which friendnum and money are ints that default to 0, while
 * the other eight fields, yaoqinglist included, are Strings.
 */
package com.garmenix.genie.mvp.model.entity;

public class MineInvitationInfo {
    public int friendnum;
    public int money;
    public String yaoqingcontent;
    public String yaoqingimg;
    public String yaoqingtitle;
    public String yaoqingma;
    public String yaoqinglink;
    public String yaoqinglist;
    public String txlink;
    public String rulelink;
}
