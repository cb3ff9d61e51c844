// Stand-in for the AMap map SDK (com.amap.api.maps), not served by Maven Central: the members the app calls.
package com.amap.api.maps.model;

/**
 * 地图上的一个标记。信息窗口的显示与移除交给所在的地图（Host）。
 */
public final class Marker {

    /**
     * 标记所在的地图
     */
    public interface Host {
        void onShowInfoWindow(Marker marker);

        void onHideInfoWindow(Marker marker);

        void onRemove(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private BitmapDescriptor icon;
    private final String title;
    private final boolean draggable;
    private final boolean visible;
    private boolean infoWindowEnable;
    private Object object;
    private boolean infoWindowShown;
    private boolean removed;

    public Marker(MarkerOptions options, Host host) {
        this.host = host;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        // draggable is only recorded and no drag ever starts here, while the SDK lets the user
        // drag such a marker.
        this.draggable = options.draggable;
        this.visible = options.visible;
        this.infoWindowEnable = options.infoWindowEnable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        if (!enable) {
            hideInfoWindow();
        }
    }

    /**
     * 信息窗口不可用或标记已移除时不显示
     */
    public void showInfoWindow() {
        if (removed || !infoWindowEnable) {
            return;
        }
        host.onShowInfoWindow(this);
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        if (infoWindowShown) {
            infoWindowShown = false;
            host.onHideInfoWindow(this);
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /**
     * 从地图上移除；之后的显示信息窗口不再起作用
     */
    public void remove() {
        if (removed) {
            return;
        }
        hideInfoWindow();
        removed = true;
        host.onRemove(this);
    }
}
