/*
 * A flat, serializable record of one property listing, with public fields only. Nearly every
 * value, price, area and dates included, is a String, so any parsing or arithmetic is left to
 * callers.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class HouseSourceEntity implements Serializable {

    /**
     * ID and SourceId are boxed Integers, so they stay null rather than 0 when unset.
     */
    public Integer ID;
    public String HouseId;
    public String HouseArea;
    public String HouseType;
    public String SalePrice;
    public String UnitPrice;
    public String BuildType;
    public String BuildDate;
    public String Address;
    public String RoomCount;
    public String BlockName;
    public String HouseTitle;
    public String Description;
    public String LevelAt;
    public String BuildRight;
    public String City;
    public String Region;
    public String CrawlerDate;
    public String Contact;
    public String PhoneNum;
    public String ImgUrl;
    public String InfoFrom;
    public String CreateDate;
    public String CreateUserId;
    public Integer SourceId;
    public String KeepDate;

}
