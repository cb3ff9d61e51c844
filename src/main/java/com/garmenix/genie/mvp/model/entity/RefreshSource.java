/*
 * A serializable request holding sourceId and keepId; the one-argument constructor sets only
 * sourceId and leaves keepId null.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

/**
 * 刷新房源
 */
public class RefreshSource implements Serializable {
    public RefreshSource(){

    }

    public RefreshSource(String sourceId){
        this.sourceId = sourceId;
    }

    public String sourceId;
    public String keepId;
}
