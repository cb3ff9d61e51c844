// Stand-in for the AMap search SDK (com.amap.api.services), not served by Maven Central: the members the app calls.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 换乘的一步：先步行（可为 null），再乘车（可为空）
 */
public class BusStep implements Serializable {
    private final RouteBusWalkItem walk;
    private final ArrayList<RouteBusLineItem> busLines = new ArrayList<>();

    BusStep(RouteBusWalkItem walk, RouteBusLineItem busLine) {
        this.walk = walk;
        if (busLine != null) {
            busLines.add(busLine);
        }
    }

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }
}
