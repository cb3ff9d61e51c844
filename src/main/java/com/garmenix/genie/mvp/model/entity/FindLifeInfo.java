/*
 * A plain item with an int id that defaults to 0 and two image strings.
 */
package com.garmenix.genie.mvp.model.entity;

public class FindLifeInfo {

    public int itemid;
    public String imgurl;
    public String imghref;
}
