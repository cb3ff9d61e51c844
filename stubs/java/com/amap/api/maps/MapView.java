// Stand-in for the AMap map SDK (com.amap.api.maps), not served by Maven Central: the members the app calls.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * 地图 view。没有渲染引擎，自身什么也不画，只放当前的信息窗口；地图状态在 getMap() 给出的 AMap 里。
 * 宿主把 onCreate/onResume/onPause/onSaveInstanceState/onDestroy 转给它。
 */
public class MapView extends FrameLayout {
    private static final String STATE_LATITUDE = "amap_camera_latitude";
    private static final String STATE_LONGITUDE = "amap_camera_longitude";
    private static final String STATE_ZOOM = "amap_camera_zoom";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMap map;

    private final Runnable loadedTask = new Runnable() {
        @Override
        public void run() {
            if (map != null) {
                map.onMapLoaded();
            }
        }
    };

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /**
     * 恢复 onSaveInstanceState 保存的镜头
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ZOOM)) {
            LatLng target = new LatLng(savedInstanceState.getDouble(STATE_LATITUDE), savedInstanceState.getDouble(STATE_LONGITUDE));
            getMap().restoreCamera(new CameraPosition(target, savedInstanceState.getFloat(STATE_ZOOM)));
        }
    }

    /**
     * 第一次显示时，在主线程回报地图已加载
     */
    public void onResume() {
        mainHandler.post(loadedTask);
    }

    /**
     * Only cancels a load report that has not run yet, while the SDK's onPause also pauses map
     * rendering.
     */
    public void onPause() {
        mainHandler.removeCallbacks(loadedTask);
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map != null && outState != null) {
            CameraPosition position = map.getCameraPosition();
            outState.putDouble(STATE_LATITUDE, position.target.latitude);
            outState.putDouble(STATE_LONGITUDE, position.target.longitude);
            outState.putFloat(STATE_ZOOM, position.zoom);
        }
    }

    /**
     * 关闭定位层（位置来源 deactivate），清空地图
     */
    public void onDestroy() {
        mainHandler.removeCallbacks(loadedTask);
        if (map != null) {
            map.destroy();
        }
    }
}
