/*
 * Static helpers for MD5 hashing, server text cleanup, comma and semicolon splitting, order state
 * labels, a destination point from a distance and bearing on a sphere, and opening a URL with a
 * view intent.
 */
package com.garmenix.genie.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字符串相关的工具
 */
public class StringUtils {
    /**
     * 地球半径（米）
     */
    private static final double EARTH_RADIUS = 6378137.0;

    private StringUtils() {
    }

    /**
     * 32位小写MD5
     */
    public static String stringToMD5(String plainText) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(plainText.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 reads the 16 bytes as unsigned, and %032x restores the
            // leading zeros it would drop, giving exactly 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 服务器返回的文字：null 显示为空，转义的百分号（%25）还原为 %
     */
    public static String replaceBfh(String str) {
        if (str == null) {
            return "";
        }
        // Only the literal "%25" is replaced; other percent escapes stay as they are.
        return str.replace("%25", "%");
    }

    /**
     * 按逗号拆分
     */
    public static List<String> getSplit(String str) {
        return split(str, ",");
    }

    /**
     * 按分号拆分
     */
    public static List<String> getSplitFh(String str) {
        return split(str, ";");
    }

    private static List<String> split(String str, String separator) {
        if (TextUtils.isEmpty(str)) {
            return new ArrayList<>();
        }
        // String.split takes a regular expression and drops trailing empty pieces, so "a,b,"
        // yields [a, b]; copying into an ArrayList gives a list that can grow.
        return new ArrayList<>(Arrays.asList(str.split(separator)));
    }

    /**
     * 订单状态文字
     */
    public static String getOrderStatusStr(String state) {
        // Any other code, including null, maps to an empty label.
        if ("0".equals(state)) {
            return "待处理";
        } else if ("1".equals(state)) {
            return "制作中";
        } else if ("2".equals(state)) {
            return "已完成";
        } else if ("3".equals(state)) {
            return "已取消";
        }
        return "";
    }

    /**
     * 从中心点出发，沿方位角（度，正北为0，顺时针）走 distance 公里所到的坐标
     */
    public static LatLng getLatlng(int distance, LatLng center, Double angle) {
        // Angular distance in radians: 10 km over the 6378137 m radius is about 0.00157.
        double angular = distance * 1000 / EARTH_RADIUS;
        // angle is unboxed here, so a null angle throws NullPointerException.
        double bearing = Math.toRadians(angle);
        double lat1 = Math.toRadians(center.latitude);
        double lng1 = Math.toRadians(center.longitude);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(angular) + Math.cos(lat1) * Math.sin(angular) * Math.cos(bearing));
        // Great-circle destination formula: the new latitude comes first because the longitude
        // step depends on it.
        double lng2 = lng1 + Math.atan2(Math.sin(bearing) * Math.sin(angular) * Math.cos(lat1),
                Math.cos(angular) - Math.sin(lat1) * Math.sin(lat2));
        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2));
    }

    /**
     * 用浏览器打开网址
     */
    public static void stringBorrw(Activity activity, String url) {
        // Uri.parse does not check the text, and startActivity throws if no app can handle the
        // intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }
}
