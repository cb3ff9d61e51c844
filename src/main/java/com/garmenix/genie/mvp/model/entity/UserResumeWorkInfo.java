/*
 * A plain record of nine Strings for one work entry, with rzmonth and jzmonth as text, so any
 * month arithmetic needs parsing first.
 */
package com.garmenix.genie.mvp.model.entity;

public class UserResumeWorkInfo {
    public String sid;
    public String xingzi;
    public String rzmonth;
    public String jzmonth;
    public String zhiwei;
    public String companyname;
    public String workresult;
    public String workskill;
    public String workdesc;
}
