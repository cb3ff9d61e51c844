/*
 * A serializable image record with a remote url, a local path in locaUrl and an int type. The
 * constructors set either only type or all three fields, and leave the rest null or 0.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String url;
    public int type;
    public String locaUrl;

    public ImageInfo(){}

    public ImageInfo(int type){
        this.type = type;
    }

    public ImageInfo(int type, String locaUrl,String url){
        this.type = type;
        this.locaUrl = locaUrl;
        this.url = url;
    }
}
