// Stand-in for the AMap navigation SDK (com.amap.api.navi), not served by Maven Central: the members the app calls.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 算路与导航。没有路网和导航引擎，路线由起点和终点算出：
 * 驾车是直线（乘绕路系数 1.2）一条，要多条路线时再加两条折线（先南北后东西、先东西后南北）；
 * 骑行、步行各一条直线路线。长度是各段球面距离之和，时间按各方式的平均速度估算。
 * 驾车偏好（strategyConvert 的结果）决定车速和第一条路线的标签。结果在主线程回调监听。
 */
public class AMapNavi {
    private static final int AVOID_CONGESTION = 1;
    private static final int AVOID_HIGHWAY = 2;
    private static final int AVOID_COST = 4;
    private static final int PRIORITISE_HIGHWAY = 8;
    private static final int MULTIPLE_ROUTE = 16;
    private static final double DETOUR = 1.2;

    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int selectedId;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * 把驾车偏好合成一个策略值，交给 calculateDriveRoute
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        return (avoidCongestion ? AVOID_CONGESTION : 0) | (avoidHighway ? AVOID_HIGHWAY : 0)
                | (avoidCost ? AVOID_COST : 0) | (prioritiseHighway ? PRIORITISE_HIGHWAY : 0)
                | (multipleRoute ? MULTIPLE_ROUTE : 0);
    }

    /**
     * 驾车算路，只用起点、终点列表的第一个点（途经点不用）
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        // Invalid input only returns false and no callback is posted; this stub never calls
        // onCalculateRouteFailure, whereas the SDK reports failed route calculations through it.
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return false;
        }
        NaviLatLng a = from.get(0);
        NaviLatLng b = to.get(0);
        // 平均车速（米/秒）：高速优先 60 公里/时，不走高速 30，其余 40
        double speed = (strategy & PRIORITISE_HIGHWAY) != 0 ? 16.7 : (strategy & AVOID_HIGHWAY) != 0 ? 8.3 : 11.1;
        List<AMapNaviPath> result = new ArrayList<>();
        result.add(path(distance(a, b) * DETOUR, speed, label(strategy)));
        if ((strategy & MULTIPLE_ROUTE) != 0) {
            NaviLatLng corner1 = new NaviLatLng(b.getLatitude(), a.getLongitude());
            NaviLatLng corner2 = new NaviLatLng(a.getLatitude(), b.getLongitude());
            result.add(path(distance(a, corner1) + distance(corner1, b), speed, "方案二"));
            result.add(path(distance(a, corner2) + distance(corner2, b), speed, "方案三"));
        }
        deliver(result);
        return true;
    }

    /**
     * 骑行算路，平均 15 公里/时
     */
    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return single(from, to, 4.2, "骑行");
    }

    /**
     * 步行算路，平均 4.5 公里/时
     */
    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return single(from, to, 1.25, "步行");
    }

    /**
     * 最近一次算出的路线，键为路线 id
     */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    /**
     * 选中的路线（算路后默认第一条）
     */
    public AMapNaviPath getNaviPath() {
        return paths.get(selectedId);
    }

    public boolean selectRouteId(int id) {
        if (!paths.containsKey(id)) {
            return false;
        }
        selectedId = id;
        return true;
    }

    /**
     * 按选中的路线开始导航；还没有路线时返回 false
     */
    public boolean startNavi(final int naviType) {
        if (getNaviPath() == null) {
            return false;
        }
        // Only onStartNavi is sent; the SDK's navigation then goes on with guidance and position
        // callbacks, which never come from this stub.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onStartNavi(naviType);
                }
            }
        });
        return true;
    }

    /**
     * 结束导航（没有引导在跑，无事可做）
     */
    public void stopNavi() {
    }

    private boolean single(NaviLatLng from, NaviLatLng to, double speed, String label) {
        if (from == null || to == null) {
            return false;
        }
        List<AMapNaviPath> result = new ArrayList<>();
        result.add(path(distance(from, to) * DETOUR, speed, label));
        deliver(result);
        return true;
    }

    private void deliver(final List<AMapNaviPath> result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                paths.clear();
                int[] ids = new int[result.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = i + 1;
                    paths.put(ids[i], result.get(i));
                }
                selectedId = ids[0];
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onCalculateRouteSuccess(ids);
                }
            }
        });
    }

    private static AMapNaviPath path(double meters, double speed, String label) {
        return new AMapNaviPath((int) Math.round(meters), (int) Math.round(meters / speed), label);
    }

    private static String label(int strategy) {
        StringBuilder sb = new StringBuilder();
        String[] names = {"躲避拥堵", "不走高速", "避免收费", "高速优先"};
        for (int i = 0; i < names.length; i++) {
            if ((strategy & (1 << i)) != 0) {
                sb.append(sb.length() > 0 ? "," : "").append(names[i]);
            }
        }
        return sb.length() > 0 ? sb.toString() : "推荐";
    }

    /**
     * 两点间的球面距离（米）
     */
    static double distance(NaviLatLng a, NaviLatLng b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
