/*
 * Response wrapper holding infocode, message and a list of point records whose coordinates and ids
 * are all strings.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyPoiEntity implements Serializable{

    private String infocode;
    private String message;
    private List<PoiInfo> data;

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

    public List<PoiInfo> getData() {
        return data;
    }

    public void setData(List<PoiInfo> data) {
        this.data = data;
    }

    /**
     * Renders the list through List.toString; PoiInfo has no toString, so each element prints as
     * class name and hash.
     */
    @Override
    public String toString() {
        return "CompanyEntity{" +
                "infocode='" + infocode + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Static nested, so it can be created on its own; Longitude and Latitude stay text and are not
     * parsed here.
     */
    public static class PoiInfo implements Serializable{
        public String Region;
        public String City;
        public String BlockName;
        public String BuildNum;
        public String UnitNum;
        public String Longitude;
        public String Latitude;
        public String Address;
        public String Gid;
        public String EstateId;
    }
}
