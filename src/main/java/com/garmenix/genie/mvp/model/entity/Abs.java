/*
 * Base response holder: subclasses override isNotEmpty so that isSuccess needs both the success
 * flag and a payload check, while isCodeSuccess looks only at whether code is 0.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class Abs implements Serializable {

    private String infocode;
    private String message;

    public Abs() {
    }

    public Abs(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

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

    public String msg;
    public int code;
    public boolean success;
    public String userAttrId;
    public String invokeId;

    /**
     * True only when success is set and isNotEmpty holds; here isNotEmpty is always true, so
     * success alone decides unless a subclass overrides it.
     */
    public boolean isSuccess() {
        return success && isNotEmpty();
    }

    public boolean isCodeSuccess() {
        return code == 0;
    }

    public boolean isNotEmpty() {
        return true;
    }

    /**
     * Never returns null: a missing msg yields a fixed fallback text.
     */
    public String getMsg() {
        if (msg == null) {
            return "未知消息";
        }
        return msg;
    }
}
