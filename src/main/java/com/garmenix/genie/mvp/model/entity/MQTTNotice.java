/*
 * A serializable notice with a list of names and the ints type and count, both explicitly set to 0
 * at the start.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MQTTNotice implements Serializable {
    public List<String> forNames;
    public int type = 0;
    public int count = 0;
}
