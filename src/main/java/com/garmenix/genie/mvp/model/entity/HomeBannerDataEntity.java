/*
 * A serializable holder of two public String arrays, both null until assigned.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

/**
 * Usage:公共实体类
 */
public class HomeBannerDataEntity implements Serializable {

    public String[] BannerPic;
    public String[] BannerPicUrl;
}
