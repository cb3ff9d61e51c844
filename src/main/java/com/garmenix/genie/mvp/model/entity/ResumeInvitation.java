/*
 * Extends FindRecruitInfo with three extra String fields and inherits all of its fields.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class ResumeInvitation extends FindRecruitInfo implements Serializable {
    public String yqstatus;
    public String msyqid;
    public String yqsm;
}
