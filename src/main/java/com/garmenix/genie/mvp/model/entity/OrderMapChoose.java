/*
 * A Parcelable holder for three AMap LatLng points: a center, a bottom-left corner and a top-right
 * corner, so the set can travel in an Intent or a Bundle. writeToParcel writes the points in the
 * same order that the Parcel constructor reads them back. CREATOR is the static field Android
 * looks up to rebuild instances.
 */
package com.garmenix.genie.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class OrderMapChoose implements Parcelable {
    public LatLng centerLatLng;
    public LatLng leftBottomLatLng;
    public LatLng rightTopLatLng;

    public OrderMapChoose(LatLng centerLatLng, LatLng leftBottomLatLng, LatLng rightTopLatLng){
        this.centerLatLng = centerLatLng;
        this.leftBottomLatLng = leftBottomLatLng;
        this.rightTopLatLng = rightTopLatLng;
    }

    /**
     * Each read passes LatLng's class loader so the framework can create the LatLng, and a point
     * written as null reads back as null.
     */
    protected OrderMapChoose(Parcel in) {
        this.centerLatLng = in.readParcelable(LatLng.class.getClassLoader());
        this.leftBottomLatLng = in.readParcelable(LatLng.class.getClassLoader());
        this.rightTopLatLng = in.readParcelable(LatLng.class.getClassLoader());
    }


    public static final Creator<OrderMapChoose> CREATOR = new Creator<OrderMapChoose>() {
        @Override
        public OrderMapChoose createFromParcel(Parcel in) {
            return new OrderMapChoose(in);
        }

        @Override
        public OrderMapChoose[] newArray(int size) {
            return new OrderMapChoose[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 states that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as read in OrderMapChoose(Parcel)
        dest.writeParcelable(centerLatLng, flags);
        dest.writeParcelable(leftBottomLatLng, flags);
        dest.writeParcelable(rightTopLatLng, flags);
    }
}
