/*
 * A plain record of five int flags, each of which is 0 unless assigned.
 */
package com.garmenix.genie.mvp.model.entity;

public class SettingMessageInfo {
    public int ifsound;
    public int ifalert;
    public int ifjump;
    public int ifnight;
    public int ifnew;
}
