/*
 * A plain record in which signnum and ifsign are ints that default to 0, and signlist and signlink
 * are Strings.
 */
package com.garmenix.genie.mvp.model.entity;

public class MineSigninInfo {
    public int signnum;
    public int ifsign;
    public String signlist;
    public String signlink;
}
