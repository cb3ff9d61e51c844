/*
 * Wraps a server reply that carries an info code, a message and a single WuyeOrderModel, all
 * exposed through plain getters and setters.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class WuyeOrderDetails implements Serializable {
    private String infocode;
    private String message;
    private WuyeOrderModel data;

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

    public WuyeOrderModel getData() {
        return data;
    }

    public void setData(WuyeOrderModel data) {
        this.data = data;
    }

    /**
     * Builds a one-line debug string. The data field is appended through WuyeOrderModel's
     * toString, which that class does not override.
     */
    @Override
    public String toString() {
        return "CommonEntity{" +
                "infocode='" + infocode + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
