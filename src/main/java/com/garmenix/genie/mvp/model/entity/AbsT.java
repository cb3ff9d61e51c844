/*
 * Response whose payload sits in result; isNotEmpty checks only that it is non-null.
 */
package com.garmenix.genie.mvp.model.entity;

public class AbsT<T> extends Abs{

    public T result;

    @Override
    public boolean isNotEmpty() {
        return result != null;
    }
}
