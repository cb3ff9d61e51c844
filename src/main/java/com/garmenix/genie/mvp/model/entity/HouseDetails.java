/*
 * Holds a response whose status code and message sit beside a HouseDetailsData payload, which in
 * turn carries a keep flag, a keep id and the HouseSourceEntity itself. The accessors are plain,
 * and toString joins the three top-level fields.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class HouseDetails implements Serializable {

    private String infocode;
    private String message;
    private HouseDetailsData data;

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

    public HouseDetailsData getData() {
        return data;
    }

    public void setData(HouseDetailsData data) {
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
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * HouseDetails, and serializing it also writes that outer object, which is Serializable too.
     */
    public class HouseDetailsData implements Serializable {
        public boolean isKeep;
        public String keepId;
        public HouseSourceEntity data;
    }

}
