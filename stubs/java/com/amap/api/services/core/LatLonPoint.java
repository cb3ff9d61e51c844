// Stand-in for the AMap search SDK (com.amap.api.services), not served by Maven Central: the members the app calls.
package com.amap.api.services.core;

/**
 * 搜索结果里的经纬度
 */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
