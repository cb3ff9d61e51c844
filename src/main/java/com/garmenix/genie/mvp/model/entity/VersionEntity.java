/*
 * A serializable record in which needupdate and version are ints and downurl is a String.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class VersionEntity implements Serializable {
    public int needupdate;
    public int version;
    public String downurl;
}
