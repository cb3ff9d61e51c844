/*
 * A plain item with an int id that defaults to 0 and two link strings.
 */
package com.garmenix.genie.mvp.model.entity;

public class FindRetailstoreInfo {

    public int itemid;
    public String imgurl;//图片链接
    public String imghref;//链接
}
