// Stand-in for the AMap map SDK (com.amap.api.maps), not served by Maven Central: the members the app calls.
package com.amap.api.maps;

import android.location.Location;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 地图控制器。没有地图渲染引擎，这里只保存地图状态：镜头、标记、多边形、定位层，
 * 镜头变化同步回调 OnCameraChangeListener；可见区域按镜头中心、缩放级别与 MapView 大小用墨卡托投影算出。
 * 显示信息窗口时，InfoWindowAdapter 给出的 view 加到 MapView 里。
 */
public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        /**
         * 返回 true 表示已处理；返回 false 时地图显示该标记的信息窗口
         */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 19f;
    /** 墨卡托投影下，缩放级别 0 时整个世界的边长（像素） */
    private static final double WORLD_SIZE_AT_ZOOM_0 = 256;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolygonOptions> polygons = new ArrayList<>();
    /** 地图刚打开时的镜头：北京，10 级 */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.904989, 116.405285), 10f);

    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMarkerDragListener onMarkerDragListener;
    private InfoWindowAdapter infoWindowAdapter;

    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;

    private Marker infoWindowMarker;
    private View infoWindowView;
    private boolean loaded;
    private boolean destroyed;

    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            // 定位蓝点的位置
            myLocation = location;
        }
    };

    private final Marker.Host markerHost = new Marker.Host() {
        @Override
        public void onShowInfoWindow(Marker marker) {
            showInfoWindow(marker);
        }

        @Override
        public void onHideInfoWindow(Marker marker) {
            if (infoWindowMarker == marker) {
                removeInfoWindowView();
                infoWindowMarker = null;
            }
        }

        @Override
        public void onRemove(Marker marker) {
            markers.remove(marker);
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /**
     * 没有动画，镜头直接到位
     */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /**
     * durationMs is ignored and onFinish runs before this returns, unlike the SDK, which animates
     * over the duration and calls onFinish when the animation ends.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        changeCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Projection getProjection() {
        return new Projection(new VisibleRegion(visibleBounds()));
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markerHost);
        markers.add(marker);
        return marker;
    }

    /**
     * Returns nothing here, whereas the SDK returns a Polygon object for the added shape.
     */
    public void addPolygon(PolygonOptions options) {
        polygons.add(options);
    }

    /**
     * 移除所有标记和多边形
     */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        polygons.clear();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /**
     * The listener is stored but never called, because no touch reaches this map; the SDK calls it
     * while the user drags a draggable marker.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        this.onMarkerDragListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    /**
     * 换位置来源；定位层开着时，旧来源 deactivate，新来源 activate
     */
    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        this.locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(myLocationListener);
        }
    }

    /**
     * 打开定位层时调用位置来源的 activate，关闭时调用 deactivate
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    /**
     * 实时路况图层的开关（没有渲染引擎，只记住开关）
     */
    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /**
     * 当前地图上的标记（测试用）
     */
    List<Marker> markers() {
        return Collections.unmodifiableList(markers);
    }

    /**
     * 当前地图上的多边形（测试用）
     */
    List<PolygonOptions> polygons() {
        return Collections.unmodifiableList(polygons);
    }

    /**
     * 点击一个标记：先交给 OnMarkerClickListener，未处理时显示它的信息窗口（测试用）
     */
    boolean performMarkerClick(Marker marker) {
        boolean handled = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!handled) {
            marker.showInfoWindow();
        }
        return handled;
    }

    /**
     * 点击地图上的一点（测试用）
     */
    void performMapClick(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    /**
     * 地图第一次显示出来：回报一次镜头，和渲染引擎加载完地图时一样
     */
    void onMapLoaded() {
        if (loaded || destroyed) {
            return;
        }
        loaded = true;
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /**
     * 恢复保存过的镜头，不回调监听
     */
    void restoreCamera(CameraPosition position) {
        this.cameraPosition = position;
    }

    void destroy() {
        if (destroyed) {
            return;
        }
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        myLocationEnabled = false;
        clear();
        destroyed = true;
    }

    private void changeCamera(CameraUpdate update) {
        CameraPosition next = update.applyTo(cameraPosition, MIN_ZOOM, MAX_ZOOM);
        cameraPosition = next;
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(next);
            onCameraChangeListener.onCameraChangeFinish(next);
        }
    }

    /**
     * 同一时间只显示一个信息窗口；view 先取 getInfoWindow，为空再取 getInfoContents
     */
    private void showInfoWindow(Marker marker) {
        if (infoWindowMarker != null && infoWindowMarker != marker) {
            infoWindowMarker.hideInfoWindow();
        }
        removeInfoWindowView();
        infoWindowMarker = marker;
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        // With no adapter, or both adapter methods giving null, nothing is shown here, while the
        // SDK then shows its default window with the marker's title.
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The window is centred in the MapView whatever the marker's position, while the SDK
            // draws it above the marker.
            mapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            infoWindowView = view;
        }
    }

    private void removeInfoWindowView() {
        if (infoWindowView != null) {
            mapView.removeView(infoWindowView);
            infoWindowView = null;
        }
    }

    /**
     * 以镜头中心为中点、MapView 大小（未排版时取屏幕大小）为范围的经纬度矩形
     */
    private LatLngBounds visibleBounds() {
        int width = mapView.getWidth();
        int height = mapView.getHeight();
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = mapView.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        double worldSize = WORLD_SIZE_AT_ZOOM_0 * Math.pow(2, cameraPosition.zoom);
        LatLng target = cameraPosition.target;
        double centerX = (target.longitude + 180) / 360 * worldSize;
        double sinLat = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(target.latitude))));
        double centerY = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;

        double north = yToLatitude(centerY - height / 2.0, worldSize);
        double south = yToLatitude(centerY + height / 2.0, worldSize);
        double west;
        double east;
        if (width >= worldSize) {
            west = -180;
            east = 180 - 1e-9;
        } else {
            west = (centerX - width / 2.0) / worldSize * 360 - 180;
            east = (centerX + width / 2.0) / worldSize * 360 - 180;
        }
        return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }

    private static double yToLatitude(double y, double worldSize) {
        double clamped = Math.max(0, Math.min(worldSize, y));
        double n = Math.PI * (1 - 2 * clamped / worldSize);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
