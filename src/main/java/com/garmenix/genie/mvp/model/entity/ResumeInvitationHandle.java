/*
 * A serializable record of seven String fields, with interviewdate kept as text, so no date
 * parsing or validation happens here.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class ResumeInvitationHandle implements Serializable {
    public String linkname;
    public String linkmobile;
    public String remark;
    public String hothit;
    public String htmlinterview;
    public String interviewdate;
    public String interviewaddr;
}
