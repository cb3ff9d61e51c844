/*
 * A serializable record of public String fields; counts, units and dates arrive as text and need
 * parsing before numeric use. Pics is a single String, not a list. isAddBusiness starts false.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

/**
 * Usage:公共实体类
 */
public class HomeChanceDataEntity implements Serializable {

    public String ChanceName;
    public String CompanyName;
    public String SourceId;
    public String PulishDate;
    public String BuyCount;
    public String BuyUnit;
    public String BuyBrand;
    public String ProductType;
    public String ContactUserId;
    public String ContactsName;
    public String ContactsPost;
    public String ContactsTel;
    public String ContactsHeadIcon;
    public String TimeLimit;
    public String Content;
    public String ChanceSource;
    public String Pics;
    public boolean isAddBusiness = false;
}
