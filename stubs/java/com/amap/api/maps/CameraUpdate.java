// Stand-in for the AMap map SDK (com.amap.api.maps), not served by Maven Central: the members the app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * 一次镜头变化：新的中心点（可无）、新的缩放级别（可无）或缩放级别的增减
 */
public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;

    CameraUpdate(LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    /**
     * 作用到当前镜头上，得到新镜头；缩放级别不出 [minZoom, maxZoom]
     */
    CameraPosition applyTo(CameraPosition current, float minZoom, float maxZoom) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = (zoom != null ? zoom : current.zoom) + zoomBy;
        newZoom = Math.max(minZoom, Math.min(maxZoom, newZoom));
        return new CameraPosition(newTarget, newZoom);
    }
}
