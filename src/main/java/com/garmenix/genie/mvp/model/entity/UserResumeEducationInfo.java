/*
 * A plain record of nine String fields for one education entry, with dates included as text.
 */
package com.garmenix.genie.mvp.model.entity;

public class UserResumeEducationInfo {
    public String sid;
    public String enrolltime;
    public String Experience;
    public String schoolname;
    public String education;
    public String graduation;
    public String Specialty;
    public String schoolskill;
    public String idurl;
}
