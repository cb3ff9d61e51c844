/*
 * A response wrapper holding a status code, a message and one SourceHouseDetails payload, with
 * plain accessors and a toString that joins the three top-level fields.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

/**
 * 我的发布房源详情
 */
public class ReleaseHouseDetails implements Serializable {

    private String infocode;
    private String message;
    private SourceHouseDetails data;

    public String getInfocode() {
        return infocode;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SourceHouseDetails getData() {
        return data;
    }

    public void setData(SourceHouseDetails data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CommonEntity{" +
                "infocode='" + infocode + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance references an enclosing
     * ReleaseHouseDetails, and serialization writes that outer object along with it. The numeric
     * fields use boxed types, so absent values read as null rather than 0, and unboxing them
     * without a check would throw.
     */
    public class SourceHouseDetails implements Serializable{

        public String HeadIcon;
        public String UserTel;
        public String KeepId;
        public String PublishUserId;
        public String PublishUserName;
        public String SourceId;
        public Integer SaleRentType;
        public Integer SourceType;
        public String Title;
        /**
         * Price, MaxPrice and MinPrice are stored separately, and nothing here ties Price to the
         * range between the other two.
         */
        public Double Price;
        public Double MaxPrice;
        public Double MinPrice;
        public Integer RoomSize;
        public Integer HallSize;
        public Integer TotalFloor;
        /**
         * FloorNum is a String while TotalFloor is an Integer, so comparing them needs parsing
         * first.
         */
        public String FloorNum;
        public Double HouseArea;
        public String City;
        public String Region;
        public String Address;
        public String Decorate;
        public String BuildYear;
        public String CreateDate;
        public String PropertyRight;
        public String Description;
        public String Pics;
    }
}
