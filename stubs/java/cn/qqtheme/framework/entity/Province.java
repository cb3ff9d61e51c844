// Stand-in for AndroidPicker (cn.qqtheme.framework), not served by Maven Central: the members the app calls.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省，含下属的市。
 */
public class Province {
    private final String mAreaName;
    private final List<City> mCities = new ArrayList<>();

    public Province(String areaName) {
        mAreaName = areaName;
    }

    public String getAreaName() {
        return mAreaName;
    }

    public List<City> getCities() {
        return mCities;
    }
}
