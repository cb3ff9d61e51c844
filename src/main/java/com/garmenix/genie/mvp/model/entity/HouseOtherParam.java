/*
 * Carries a response with a status code, a message and a HouseParam payload of three string lists
 * for price, area and size values. The getters and setters are plain, and toString joins the
 * top-level fields.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HouseOtherParam implements Serializable {

    private String infocode;
    private String message;
    private HouseParam data;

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

    public HouseParam getData() {
        return data;
    }

    public void setData(HouseParam data) {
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
     * This is a non-static inner class, so each instance keeps a hidden reference to its enclosing
     * HouseOtherParam, and serializing a HouseParam writes the outer object too. Any of the three
     * lists is null if it was never assigned.
     */
    public class HouseParam implements Serializable{
        public List<String> HousePrice;
        public List<String> HouseArea;
        public List<String> HouseSize;
    }

}
