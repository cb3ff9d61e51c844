/*
 * Stores and reads strings, booleans and longs in one private preferences file of the application.
 * Every call fetches that file again by name, and writes go through apply, so they do not block
 * the caller.
 */
package com.garmenix.genie.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garmenix.genie.app.MyApplication;

/**
 * 应用的本地存储（SharedPreferences）
 */
public class SharedUtils {
    private static final String FILE_NAME = "genie_shared";

    private SharedUtils() {
    }

    private static SharedPreferences preferences() {
        return MyApplication.app().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string, not null.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }
}
