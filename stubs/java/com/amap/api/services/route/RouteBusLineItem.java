// Stand-in for the AMap search SDK (com.amap.api.services), not served by Maven Central: the members the app calls.
package com.amap.api.services.route;

import java.io.Serializable;

/**
 * 换乘中乘坐的一条公交线路
 */
public class RouteBusLineItem implements Serializable {
    private final String busLineName;
    private final int passStationNum;
    private final float distance;
    private final long duration;

    RouteBusLineItem(String busLineName, int passStationNum, float distance, long duration) {
        this.busLineName = busLineName;
        this.passStationNum = passStationNum;
        this.distance = distance;
        this.duration = duration;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public int getPassStationNum() {
        return passStationNum;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
