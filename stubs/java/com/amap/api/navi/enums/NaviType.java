// Stand-in for the AMap navigation SDK (com.amap.api.navi), not served by Maven Central: the members the app calls.
package com.amap.api.navi.enums;

/**
 * 导航类型：实时导航、模拟导航
 */
public final class NaviType {
    public static final int GPS = 1;
    public static final int EMULATOR = 2;

    private NaviType() {
    }
}
