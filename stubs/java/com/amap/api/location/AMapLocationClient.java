// Stand-in for the AMap location SDK (com.amap.api.location), not served by Maven Central: the members the app calls.
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 定位客户端。这里没有定位硬件，位置来自应用的设置：字符串资源
 * setting_location_latitude / _longitude / _province / _city / _district / _address，
 * 每一项都可用同名的 JVM 系统属性覆盖。
 * startLocation() 在主线程把一次定位结果交给监听；连续定位（setOnceLocation(false)）时按间隔继续交付，直到 stopLocation()。
 */
public class AMapLocationClient {
    static final String SETTING_LATITUDE = "setting_location_latitude";
    static final String SETTING_LONGITUDE = "setting_location_longitude";
    static final String SETTING_PROVINCE = "setting_location_province";
    static final String SETTING_CITY = "setting_location_city";
    static final String SETTING_DISTRICT = "setting_location_district";
    static final String SETTING_ADDRESS = "setting_location_address";

    /** 定位结果类型：卫星定位 */
    private static final int LOCATION_TYPE_GPS = 1;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable deliverTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = readLocation();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                // 连续定位：先排好下一次，监听里调用 stopLocation() 时可以撤掉
                mainHandler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * 开始定位；已在定位时重新开始，马上交付一次结果
     */
    public void startLocation() {
        mainHandler.removeCallbacks(deliverTask);
        started = true;
        mainHandler.post(deliverTask);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(deliverTask);
    }

    /**
     * 销毁客户端，之后不再回调
     */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * 按设置生成一次定位结果；经纬度缺失或不是数字时给出错误结果
     */
    private AMapLocation readLocation() {
        // The AMap SDK sets the provider and location type from the real fix (GPS, Wi-Fi, cell,
        // cached and so on). Here every successful result is typed as GPS.
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        String latText = setting(SETTING_LATITUDE);
        String lonText = setting(SETTING_LONGITUDE);
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(latText.trim());
            longitude = Double.parseDouble(lonText.trim());
        } catch (NumberFormatException e) {
            location.setError(AMapLocation.ERROR_CODE_INVALID_PARAMETER, "定位失败，没有可用的位置设置",
                    SETTING_LATITUDE + "=" + latText + ", " + SETTING_LONGITUDE + "=" + lonText);
            return location;
        }
        if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
            location.setError(AMapLocation.ERROR_CODE_INVALID_PARAMETER, "定位失败，位置设置超出范围",
                    SETTING_LATITUDE + "=" + latText + ", " + SETTING_LONGITUDE + "=" + lonText);
            return location;
        }
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setLocationType(LOCATION_TYPE_GPS);
        if (option.isNeedAddress()) {
            location.setProvince(setting(SETTING_PROVINCE));
            location.setCity(setting(SETTING_CITY));
            location.setDistrict(setting(SETTING_DISTRICT));
            location.setAddress(setting(SETTING_ADDRESS));
        }
        return location;
    }

    /**
     * 读一项设置：先取同名字符串资源，再让同名系统属性覆盖；都没有时为空串
     */
    private String setting(String name) {
        String value = "";
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id != 0) {
            value = context.getResources().getString(id);
        }
        return System.getProperty(name, value);
    }
}
