/*
 * A serializable listing row whose boxed numeric fields stay null when absent. KeepTime,
 * PublishTime and ModifyDate are Strings, so ordering by time needs parsing first.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class SourceListingEntity implements Serializable {

    public String KeepId;
    public String SourceId;
    public Integer SourceType;
    public Integer SaleRentType;
    public String Title;
    public Double Price;
    public Double MaxPrice;
    public Double MinPrice;
    public Integer RoomSize;
    public Integer HallSize;
    public String City;
    public String Region;
    public String Address;
    public String Decorate;
    public String KeepTime;
    public String PublishTime;
    public String ModifyDate;
}
