/*
 * A serializable record of four String fields, num, title, time and money, with no logic.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class IntegralInfo implements Serializable {
    public String num;
    public String title;
    public String time;
    public String money;
}
