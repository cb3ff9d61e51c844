// Stand-in for the AMap map SDK (com.amap.api.maps), not served by Maven Central: the members the app calls.
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 经纬度坐标。纬度限制在 [-90, 90]，经度折算到 [-180, 180)。
 */
public final class LatLng implements Parcelable {
    /**
     * No equals or hashCode here, so equal coordinates compare unequal, unlike the SDK class.
     */
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        if (longitude < -180 || longitude >= 180) {
            longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
        }
        this.latitude = Math.max(-90, Math.min(90, latitude));
        this.longitude = longitude;
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            double latitude = in.readDouble();
            double longitude = in.readDouble();
            return new LatLng(latitude, longitude);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
