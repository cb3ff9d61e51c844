/*
 * A serializable record of a shop with no logic. Every value, times and type included, is a String
 * field that stays null until assigned.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class MapSalesInfo implements Serializable {
    public String shopimgurl;
    public String shopname;
    public String shopcompany;
    public String shoplocation;
    public String shopsshy;
    public String shopjyts;
    public String shopyyzz;
    public String shopProducturl;
    public String shoptype;
    public String shoptime;
    public String shoplinkman;
    public String shoplinktype;
    public String shopmobile;
    public String yhurl;
}
