/*
 * Plain data holder with two public string fields and no behavior.
 */
package com.garmenix.genie.mvp.model.entity;

public class ADInfo {
    public String imgurl;
    public String imgclickurl;
}
