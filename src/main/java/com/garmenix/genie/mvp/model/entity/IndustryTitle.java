/*
 * A response wrapper holding a status code, a message and a list of IndustryEntity roots, each of
 * which may nest children through ChildNodes. The accessors are plain, and toString joins the
 * fields; the list's elements print with Object's default toString, since IndustryEntity overrides
 * none.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class IndustryTitle implements Serializable {

    private String infocode;
    private String message;
    private List<IndustryEntity> data;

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

    public List<IndustryEntity> getData() {
        return data;
    }

    public void setData(List<IndustryEntity> data) {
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
