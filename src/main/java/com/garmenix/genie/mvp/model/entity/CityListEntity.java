/*
 * Response wrapper holding infocode, message and a list of area records, each a flat set of public
 * string fields.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CityListEntity implements Serializable{

    private String infocode;
    private String message;
    private List<CityShowEntity> data;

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

    public List<CityShowEntity> getData() {
        return data;
    }

    public void setData(List<CityShowEntity> data) {
        this.data = data;
    }

    /**
     * Renders the list through List.toString; CityShowEntity has no toString of its own, so its
     * elements print as class name and hash, and a null list prints as null.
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
     * Inner, not static: creating one needs an enclosing CityListEntity instance, and serializing
     * one also writes that enclosing instance.
     */
    public class CityShowEntity implements Serializable{
        public String AreaId;
        public String ParentId;
        public String AreaCode;
        public String AreaName;
        public String QuickQuery;
        public String Layer;
        public String SortCode;
        public String DeleteMark;
    }
}
