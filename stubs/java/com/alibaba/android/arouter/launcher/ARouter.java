// Stand-in for ARouter (com.alibaba.android.arouter): see facade/annotation/Route.java.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes paths to the manifest's activities by their @Route annotation.
 */
public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, Class<?>> mRoutes = new HashMap<>();
    private Context mContext;

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        INSTANCE.mContext = application;
        INSTANCE.mRoutes.clear();
        try {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                Class<?> activity = Class.forName(info.name);
                Route route = activity.getAnnotation(Route.class);
                if (route != null) {
                    INSTANCE.mRoutes.put(route.path(), activity);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Context context() {
        return mContext;
    }

    /**
     * When no route matches, ARouter's navigation shows a toast in debug builds and returns null.
     * Postcard here throws when this gives null.
     */
    public Class<?> destination(String path) {
        return mRoutes.get(path);
    }
}
