// Stand-in for the AMap location SDK (com.amap.api.location), not served by Maven Central: the members the app calls.
package com.amap.api.location;

import android.location.Location;

/**
 * 一次定位结果。经纬度、精度、速度等沿用 android.location.Location，地址部分由定位客户端填入。
 * getErrorCode() 为 0 表示定位成功。
 */
public class AMapLocation extends Location {
    /** 定位成功 */
    static final int LOCATION_SUCCESS = 0;
    /** 缺少定位所需的位置设置 */
    static final int ERROR_CODE_INVALID_PARAMETER = 1;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String locationDetail = "";
    private int locationType;
    private int satellites;
    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private String address = "";
    private String poiName = "";
    private String street = "";
    private String streetNum = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getSatellites() {
        return satellites;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    void setError(int errorCode, String errorInfo, String locationDetail) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.locationDetail = locationDetail;
    }

    void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    void setProvince(String province) {
        this.province = province;
    }

    void setCity(String city) {
        this.city = city;
    }

    void setDistrict(String district) {
        this.district = district;
    }

    void setAddress(String address) {
        this.address = address;
    }
}
