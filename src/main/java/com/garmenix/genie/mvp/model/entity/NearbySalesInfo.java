/*
 * A serializable record of a shop with an int itemid, 0 by default, and twelve String fields,
 * times and the mobile number included, four of which carry the yaoqing prefix.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class NearbySalesInfo implements Serializable {
    public int itemid;
    public String logourl;
    public String shopname;
    public String shopopentime;
    public String linkmobile;
    public String shopjyts;
    public String regtime;
    public String shopaddr;
    public String shophrefurl;
    public String yaoqingtitle;
    public String yaoqingcontent;
    public String yaoqingimg;
    public String yaoqinglink;
}
