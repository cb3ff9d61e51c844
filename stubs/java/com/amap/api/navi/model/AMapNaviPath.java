// Stand-in for the AMap navigation SDK (com.amap.api.navi), not served by Maven Central: the members the app calls.
package com.amap.api.navi.model;

/**
 * 算出的一条路线：全程长度（米）、预计时间（秒）与标签（路线的偏好）
 */
public class AMapNaviPath {
    private final int allLength;
    private final int allTime;
    private final String labels;

    public AMapNaviPath(int allLength, int allTime, String labels) {
        this.allLength = allLength;
        this.allTime = allTime;
        this.labels = labels;
    }

    public int getAllLength() {
        return allLength;
    }

    public int getAllTime() {
        return allTime;
    }

    public String getLabels() {
        return labels;
    }
}
