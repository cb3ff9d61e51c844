/*
 * A plain record of eight Strings, with money and xingzi kept as text rather than numbers.
 */
package com.garmenix.genie.mvp.model.entity;

public class UserResumeIntentionInfo {
    public String xingzi;
    public String resumefj;
    public String zhiwei;
    public String selfpj;
    public String hangye;
    public String city;
    public String zzstatus;
    public String money;
}
