/*
 * A plain, non-serializable record of an int total and four Strings, where jifenlist and tasklist
 * are typed String, not List.
 */
package com.garmenix.genie.mvp.model.entity;

public class MineIntegralInfo {
    public int total;
    public String rulelink;
    public String jifenlist;
    public String salelink;
    public String tasklist;
}
