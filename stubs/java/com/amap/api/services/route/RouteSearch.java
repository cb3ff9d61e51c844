// Stand-in for the AMap search SDK (com.amap.api.services), not served by Maven Central: the members the app calls.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.List;

/**
 * 路线查询。没有 AMap 的服务器和公交数据，公交换乘由起终点算出两个方案：
 * 直达（步行到站、乘一条线、步行到终点）与一次换乘（两条线各乘一半）。
 * 乘车距离取直线距离的 1.3 倍，每 500 米一站；步行 1.2 米/秒，公交 5.5 米/秒，每站另停 30 秒。
 * 线路号由起终点坐标得出。结果（返回码 1000）在主线程回调。
 */
public class RouteSearch {
    /** 公交换乘：最快捷 */
    public static final int BUS_DEFAULT = 0;

    private static final int SUCCESS = 1000;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;

        /**
         * @param mode      换乘偏好（BUS_DEFAULT）
         * @param city      所在城市
         * @param nightFlag 是否含夜班车（1 含）
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            // Mode, city and night flag are dropped here, while the SDK sends them with the bus
            // route request.
            this.fromAndTo = fromAndTo;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        double ride = distance(from, to) * 1.3;
        float walk = (float) Math.min(300, ride * 0.1);
        int line = 1 + (int) Math.abs(Math.round((from.getLatitude() + to.getLongitude()) * 1000)) % 90;
        final BusRouteResult result = new BusRouteResult(Arrays.asList(
                new BusPath(Arrays.asList(
                        new BusStep(walk(walk), bus(line + "路", ride)),
                        new BusStep(walk(walk), null))),
                new BusPath(Arrays.asList(
                        new BusStep(walk(walk), bus((line + 100) + "路", ride / 2)),
                        new BusStep(walk(50), bus((line + 200) + "路", ride / 2)),
                        new BusStep(walk(walk), null)))));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The code is always success here; the SDK passes error codes, for example on
                    // network failure, through this argument.
                    listener.onBusRouteSearched(result, SUCCESS);
                }
            }
        });
    }

    private static RouteBusWalkItem walk(float meters) {
        return new RouteBusWalkItem(meters, Math.round(meters / 1.2));
    }

    private static RouteBusLineItem bus(String name, double meters) {
        int stations = (int) Math.max(1, Math.round(meters / 500));
        return new RouteBusLineItem(name, stations, (float) meters, Math.round(meters / 5.5) + stations * 30L);
    }

    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
