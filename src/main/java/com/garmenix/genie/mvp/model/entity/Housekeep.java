/*
 * A serializable pair of public string ids, id and keepId, with an empty constructor that leaves
 * both null.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class Housekeep implements Serializable {

    public String id;
    public String keepId;

    public Housekeep(){

    }

}
