/*
 * Wraps a response made of an info code, a message and one EstateDict payload, with a getter and
 * setter for each. EstateDict holds only public String fields, so counts, prices, areas, dates and
 * coordinates all arrive as text and must be parsed before any arithmetic.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

/**
 * Usage:公共实体类
 */
public class EstateDictEntity implements Serializable {

    private String infocode;
    private String message;
    private EstateDict data;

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

    public EstateDict getData() {
        return data;
    }

    public void setData(EstateDict data) {
        this.data = data;
    }

    /**
     * The label reads "CommonEntity", not this class's name. Null fields print as infocode='null'.
     * data prints through its own toString; EstateDict declares none, so Object's
     * class-name-and-hash form appears.
     */
    @Override
    public String toString() {
        return "CommonEntity{" +
                "infocode='" + infocode + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Non-static, so each instance keeps a reference to an enclosing EstateDictEntity. Creating
     * one by hand needs entity.new EstateDict(), and Java serialization writes the enclosing
     * object along with it.
     */
    public class EstateDict implements Serializable {

        public String ID;
        public String EstateName;
        public String Address;
        public String Lng;
        public String Lat;
        public String DeveloperCompany;
        public String PropertyCompany;
        public String City;
        public String Region;
        public String MngPrice;
        public String HouseCount;
        public String AreaCover;
        public String BuildArea;
        public String BuildCount;
        public String BuildType;
        public String BuildRight;
        public String VolumeRate;
        public String GreenPre;
        public String BuildYear;
        public String FinishDate;
        public String Structure;
        public String Traffic;
        public String Support;
        public String Others;
        public String StopCount;
        public String Remark;
    }
}
