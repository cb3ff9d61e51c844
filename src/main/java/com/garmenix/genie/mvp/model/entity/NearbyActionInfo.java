/*
 * A serializable record with an int itemid and Strings for lon, lan and the image and text fields,
 * so the coordinates are not numbers here.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class NearbyActionInfo implements Serializable {
    public int itemid;
    public String lon;
    public String lan;
    public String imgurl;
    public String workdesc;
    public String imghref;
}
