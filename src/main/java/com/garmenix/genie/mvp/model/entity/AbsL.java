/*
 * List response: isNotEmpty, and therefore isSuccess, is false when result is null or has no
 * elements.
 */
package com.garmenix.genie.mvp.model.entity;

import java.util.List;

public class AbsL<T> extends Abs {
    public List<T> result;

    @Override
    public boolean isNotEmpty() {
        return result != null && !result.isEmpty();
    }
}
