/*
 * Map point record with string coordinates. getLatLng turns them into a LatLng once and caches it,
 * and equality in sets and maps rests only on estateid.
 */
package com.garmenix.genie.mvp.model.entity;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class ClusterItem implements Serializable {

    public String region;
    public String city;
    public String blockname;
    public String buildnum;
    public String unitnum;
    public String longitude;
    public String latitude;
    public String address;

    public String gid;
    public String wuyeUrl;//物业url

    public String estateid;

    /**
     * Built on first call from latitude and then longitude; throws if either string is null or not
     * a number, and later edits to the strings do not change the cached value.
     */
    public LatLng getLatLng() {
        if(latLng == null){
            latLng = new LatLng(Double.parseDouble(this.latitude), Double.parseDouble(this.longitude));
        }
        return latLng;
    }

    public LatLng latLng;

    public String BlockNameAddress;


    /**
     * Equal only when both items have a non-empty estateid and the ids match; every other field is
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        ClusterItem clusterItem = (ClusterItem) obj;
        if(!TextUtils.isEmpty(clusterItem.estateid) && !TextUtils.isEmpty(this.estateid)){
            if (this.estateid.equals(clusterItem.estateid))
                return true;
            else
                return false;
        }else
            return false;
    }

    /**
     * Consistent with equals: an empty or null estateid hashes to 0.
     */
    @Override
    public int hashCode() {
        return TextUtils.isEmpty(estateid) ? 0 : estateid.hashCode();
    }
}
