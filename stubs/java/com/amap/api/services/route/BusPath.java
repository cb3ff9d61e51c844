// Stand-in for the AMap search SDK (com.amap.api.services), not served by Maven Central: the members the app calls.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个公交换乘方案：各步与合计的距离（米）、时间（秒）、步行距离（米）
 */
public class BusPath implements Serializable {
    private final ArrayList<BusStep> steps;
    private float distance;
    private long duration;
    private float walkDistance;

    BusPath(List<BusStep> steps) {
        this.steps = new ArrayList<>(steps);
        for (BusStep step : steps) {
            if (step.getWalk() != null) {
                walkDistance += step.getWalk().getDistance();
                distance += step.getWalk().getDistance();
                duration += step.getWalk().getDuration();
            }
            for (RouteBusLineItem line : step.getBusLines()) {
                distance += line.getDistance();
                duration += line.getDuration();
            }
        }
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public float getWalkDistance() {
        return walkDistance;
    }
}
