/*
 * Single-object response where isSuccess also needs data to be non-null; any non-null data counts
 * as present, even an empty one.
 */
package com.garmenix.genie.mvp.model.entity;

public class AbsObject<T> extends Abs {
    public T data;

    public AbsObject() {
    }

    public AbsObject(String data) {
        this(0, null);
    }

    public AbsObject(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public boolean isNotEmpty() {
        return data != null;
    }
}
