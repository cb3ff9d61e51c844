/*
 * A plain, non-serializable record of four Strings, with taocanlist typed String rather than List.
 */
package com.garmenix.genie.mvp.model.entity;

public class MineMemberInfo {
    public String link1;
    public String link2;
    public String taocanlist;
    public String helpurl;
}
