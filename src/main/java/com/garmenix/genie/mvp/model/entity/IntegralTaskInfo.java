/*
 * A serializable record of three text fields plus an int buttontype, which is 0 when unset.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class IntegralTaskInfo implements Serializable {
    public String desc;
    public String title;
    public String buttonname;
    public int buttontype;

}
