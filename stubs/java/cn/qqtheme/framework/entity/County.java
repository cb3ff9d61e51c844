// Stand-in for AndroidPicker (cn.qqtheme.framework), not served by Maven Central: the members the app calls.
package cn.qqtheme.framework.entity;

/**
 * 区/县。
 */
public class County {
    private final String mAreaName;

    public County(String areaName) {
        mAreaName = areaName;
    }

    public String getAreaName() {
        return mAreaName;
    }
}
