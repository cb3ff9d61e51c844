// Stand-in for the AMap map SDK (com.amap.api.maps), not served by Maven Central: the members the app calls.
package com.amap.api.maps;

import android.location.Location;

/**
 * 地图定位层的位置来源。打开定位层时地图调用 activate，关闭或销毁时调用 deactivate。
 */
public interface LocationSource {

    /**
     * 地图的定位层，收到位置后更新定位蓝点
     */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
