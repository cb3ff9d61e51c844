/*
 * Adds a single String data payload to the Abs reply fields; toString prints infocode, message and
 * data together.
 */
package com.garmenix.genie.mvp.model.entity;

/**
 * /api 接口的返回：infocode 为 "1000" 表示成功，message 为提示，data 为返回的值
 */
public class CommonEntity extends Abs {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CommonEntity{infocode=" + getInfocode() + ", message=" + getMessage() + ", data=" + data + "}";
    }
}
