/*
 * Wraps a response made of an info code, a message and a list of HomeUserDataEntity, with getters
 * and setters. getData returns the stored list itself, so changes made through it show in this
 * object, and it returns null if the list was never set.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Usage:公共实体类
 */
public class ForChangePerson implements Serializable {

    private String infocode;
    private String message;
    private List<HomeUserDataEntity> data;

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

    public List<HomeUserDataEntity> getData() {
        return data;
    }

    public void setData(List<HomeUserDataEntity> data) {
        this.data = data;
    }

    /**
     * Labels the output "CommonEntity". The list prints through its own toString inside quotes,
     * for example data='[...]'.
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
