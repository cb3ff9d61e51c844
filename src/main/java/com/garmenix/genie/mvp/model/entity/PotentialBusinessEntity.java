/*
 * A response wrapper with a status code, a message and a list of HomeChanceDataEntity items, with
 * plain accessors. toString joins the three fields and prints the list through its elements' own
 * toString. The list is null until set, and getData returns the stored list itself, not a copy.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PotentialBusinessEntity implements Serializable {
    private String infocode;
    private String message;
    private List<HomeChanceDataEntity> data;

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

    public List<HomeChanceDataEntity> getData() {
        return data;
    }

    public void setData(List<HomeChanceDataEntity> data) {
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

}
