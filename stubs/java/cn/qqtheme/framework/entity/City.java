// Stand-in for AndroidPicker (cn.qqtheme.framework), not served by Maven Central: the members the app calls.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 市，含下属的区/县。
 */
public class City {
    private final String mAreaName;
    private final List<County> mCounties = new ArrayList<>();

    public City(String areaName) {
        mAreaName = areaName;
    }

    public String getAreaName() {
        return mAreaName;
    }

    public List<County> getCounties() {
        return mCounties;
    }
}
