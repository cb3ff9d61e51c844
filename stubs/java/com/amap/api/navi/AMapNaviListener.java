// Stand-in for the AMap navigation SDK (com.amap.api.navi), not served by Maven Central: the members the app calls.
package com.amap.api.navi;

/**
 * 算路与导航的回调（在主线程）
 */
public interface AMapNaviListener {
    /**
     * @param routeIds 算出的路线 id，用 AMapNavi.getNaviPaths() 取路线
     */
    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onStartNavi(int naviType);
}
