/*
 * A response wrapper holding a status code, a message and one ProductChain payload. The accessors
 * are plain, and toString joins the fields, printing ProductChain with Object's default toString,
 * since it defines none.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class ProductChainEntity implements Serializable {

    private String infocode;
    private String message;
    private ProductChain data;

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

    public ProductChain getData() {
        return data;
    }

    public void setData(ProductChain data) {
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
