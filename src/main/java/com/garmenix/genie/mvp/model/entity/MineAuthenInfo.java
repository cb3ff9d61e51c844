/*
 * A plain record of an int ifok and three url strings; unlike most of its neighbours, it is not
 * Serializable.
 */
package com.garmenix.genie.mvp.model.entity;

public class MineAuthenInfo {
    public int ifok;
    public String sfzurl1;
    public String sfzurl2;
    public String sfzurl3;
}
