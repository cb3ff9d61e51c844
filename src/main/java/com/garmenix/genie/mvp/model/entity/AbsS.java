/*
 * A non-null data field is all isNotEmpty checks, so isSuccess fails only when data is null or
 * success is false.
 */
package com.garmenix.genie.mvp.model.entity;

public class AbsS<T> extends Abs {
    public T data;
    public AbsS() {
    }

    public AbsS(String data) {
        this(0, null);
    }

    public AbsS(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public boolean isNotEmpty() {
        return data != null;
    }
}
