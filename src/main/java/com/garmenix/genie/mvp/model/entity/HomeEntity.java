/*
 * A response wrapper whose data is a HomeInfo. HomeInfo is a non-static inner class with three
 * boxed Integer counts that stay null if absent, banner data, and lists of users and chances.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Usage:公共实体类
 */
public class HomeEntity implements Serializable {

    public String infocode;
    public String message;
    public HomeInfo data;

    public class HomeInfo implements Serializable {
        public Integer NearbyCompanyNum;
        public Integer NearbyUserNum;
        public Integer SupplyBuyNum;
        public HomeBannerDataEntity BannerData;
        public List<HomeUserDataEntity> UserList;
        public List<HomeChanceDataEntity> ChanceList;
    }

}
