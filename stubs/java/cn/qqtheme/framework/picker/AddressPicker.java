// Stand-in for AndroidPicker (cn.qqtheme.framework), not served by Maven Central: the members the app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * 地址选择：依次弹出省、市、区/县三个列表，选完后回调 OnAddressPickListener。
 * 隐藏区/县时选完市就回调，county 为 null；没有下级的一项也就此回调，下级为 null。
 */
public class AddressPicker {
    private final Activity mActivity;
    private final List<Province> mProvinces;
    private OnAddressPickListener mListener;
    private boolean mShadowVisible = true;
    private int mPaddingDp;
    private boolean mHideCounty;

    public AddressPicker(Activity activity, List<Province> provinces) {
        mActivity = activity;
        mProvinces = new ArrayList<>(provinces);
    }

    /**
     * 对话框后面是否加暗色遮罩。
     */
    public void setShadowVisible(boolean shadowVisible) {
        mShadowVisible = shadowVisible;
    }

    /**
     * 列表的内边距，单位 dp。
     */
    public void setPadding(int padding) {
        mPaddingDp = padding;
    }

    public void setHideCounty(boolean hideCounty) {
        mHideCounty = hideCounty;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        mListener = listener;
    }

    public void show() {
        String[] labels = new String[mProvinces.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = mProvinces.get(i).getAreaName();
        }
        showList(labels, which -> pickCity(mProvinces.get(which)));
    }

    private void pickCity(Province province) {
        List<City> cities = province.getCities();
        if (cities == null || cities.isEmpty()) {
            picked(province, null, null);
            return;
        }
        String[] labels = new String[cities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = cities.get(i).getAreaName();
        }
        showList(labels, which -> pickCounty(province, cities.get(which)));
    }

    private void pickCounty(Province province, City city) {
        List<County> counties = city.getCounties();
        if (mHideCounty || counties == null || counties.isEmpty()) {
            picked(province, city, null);
            return;
        }
        String[] labels = new String[counties.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = counties.get(i).getAreaName();
        }
        showList(labels, which -> picked(province, city, counties.get(which)));
    }

    private void picked(Province province, City city, County county) {
        if (mListener != null) {
            mListener.onAddressPicked(province, city, county);
        }
    }

    /**
     * The AndroidPicker AddressPicker shows linked wheels in one bottom dialog with a confirm
     * button. This stub opens a separate tap-to-pick list dialog for each level, so cancelling any
     * level ends the pick with no callback.
     */
    private void showList(String[] labels, OnChoice choice) {
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setItems(labels, (d, which) -> choice.onChoice(which))
                .create();
        dialog.show();
        if (!mShadowVisible && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ListView listView = dialog.getListView();
        if (listView != null && mPaddingDp > 0) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mPaddingDp,
                    mActivity.getResources().getDisplayMetrics());
            listView.setPadding(px, px, px, px);
        }
    }

    private interface OnChoice {
        void onChoice(int which);
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
