// Stand-in for the AMap location SDK (com.amap.api.location), not served by Maven Central: the members the app calls.
package com.amap.api.location;

/**
 * 定位回调
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation amapLocation);
}
