// Stand-in for the AMap search SDK (com.amap.api.services), not served by Maven Central: the members the app calls.
package com.amap.api.services.route;

import java.io.Serializable;

/**
 * 换乘中的一段步行
 */
public class RouteBusWalkItem implements Serializable {
    private final float distance;
    private final long duration;

    RouteBusWalkItem(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
