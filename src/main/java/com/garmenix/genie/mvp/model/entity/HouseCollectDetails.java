/*
 * Wraps a response that holds a status code, a message and one HouseSourceEntity payload, with
 * plain getters and setters and a toString that joins all three fields. It is Serializable, so the
 * nested HouseSourceEntity, which is also Serializable, is written along with it when the object
 * is serialized.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class HouseCollectDetails implements Serializable {

    private String infocode;
    private String message;
    private HouseSourceEntity data;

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

    public HouseSourceEntity getData() {
        return data;
    }

    public void setData(HouseSourceEntity data) {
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
