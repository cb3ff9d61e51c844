/*
 * A serializable holder of five public String fields with no behaviour; each stays null until it
 * is assigned.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class DistrictConvert implements Serializable {
    public String name;
    public String code;
    public String callcode;
    public String zip;
    public String cell;
}
