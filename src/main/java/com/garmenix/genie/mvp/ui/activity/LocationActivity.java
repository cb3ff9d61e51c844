/*
 * Lets the user pick a place near where the device is. A single high-accuracy fix fills the first
 * row with the current position, then a POI search for the district within the same city fills the
 * rows below, sorted by straight-line distance; the search button repeats the search with the
 * typed keyword, or the district when it is blank. mLocation stays null until a fix succeeds, and
 * searching waits for it because the city and the distances come from it. Tapping any row posts
 * that PoiItem on EventBus and closes the screen.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerLocationComponent;
import com.garmenix.genie.mvp.contract.LocationContract;
import com.garmenix.genie.mvp.presenter.LocationPresenter;
import com.garmenix.genie.mvp.ui.adapter.LocationAdapter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择所在位置：定位一次，第一行是当前位置（poiId 为 "regeo"），下面是周边的地点，可按关键字搜索。
 * 点一行即把该 PoiItem 以 tag "Location" 发出并关闭页面。
 */
public class LocationActivity extends BaseTitleBarActivity<LocationPresenter> implements LocationContract.View,
        PoiSearch.OnPoiSearchListener {
    /** 搜索成功的返回码 */
    private static final int POI_SEARCH_SUCCESS = 1000;

    private EditText locationSearchEdit;
    private RecyclerView locationRecycler;
    private LocationAdapter mAdapter;
    /**
     * Created in startLocation and released in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /** 当前定位，定位成功前为空 */
    private AMapLocation mLocation;
    /** 当前位置这一行 */
    private PoiItem mCurrentPoi;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLocationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_location;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("所在位置");
        locationSearchEdit = getView(R.id.location_search_edit);
        locationRecycler = getView(R.id.location_recycler);
        // The search button is routed to this activity's onClick.
        getView(R.id.location_search).setOnClickListener(this);

        mAdapter = new LocationAdapter();
        locationRecycler.setLayoutManager(new LinearLayoutManager(this));
        locationRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 把选中的地点传回上一页面
                EventBus.getDefault().post(mAdapter.getItem(position), "Location");
                // Closes right after posting, so a POI result arriving later is dropped by the
                // isFinishing check.
                killMyself();
            }
        });

        startLocation();
    }

    @Override
    public void onClick(View view) {
        if (!isCanClick(view)) return;
        if (view.getId() == R.id.location_search) {
            // Before the first fix there is no city to search in, so the fix is requested again
            // instead of searching.
            if (mLocation == null) {
                if (mLocationClient != null) {
                    mLocationClient.startLocation();
                }
                ArmsUtils.makeText(this, "正在定位，请稍候");
                return;
            }
            // Whitespace-only input counts as empty.
            String keyword = locationSearchEdit.getText().toString().trim();
            // 关键字为空时回到周边地点
            searchPoi(TextUtils.isEmpty(keyword) ? mLocation.getDistrict() : keyword);
        }
    }

    /**
     * 单次定位，位置带地址
     */
    private void startLocation() {
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // High accuracy, with an address, and only once; another fix comes only from the search
        // button calling startLocation again.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // On failure mLocation stays null, so the search button keeps retrying the fix.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    ArmsUtils.makeText(LocationActivity.this, "定位失败，请稍后重试");
                    return;
                }
                mLocation = aMapLocation;
                // The current row shows at once, before the nearby search returns.
                mCurrentPoi = currentPoi(aMapLocation);
                List<PoiItem> data = new ArrayList<>();
                data.add(mCurrentPoi);
                mAdapter.setNewData(data);
                // 周边地点：在所在城市里搜所在区县
                searchPoi(aMapLocation.getDistrict());
            }
        });
        mLocationClient.startLocation();
    }

    /**
     * 把定位结果做成当前位置这一行
     */
    private PoiItem currentPoi(AMapLocation aMapLocation) {
        // Without an address the title becomes city followed by district.
        String title = aMapLocation.getAddress();
        if (TextUtils.isEmpty(title)) {
            title = aMapLocation.getCity() + aMapLocation.getDistrict();
        }
        // Built from the fix's coordinates with an empty snippet; province, city and district are
        // copied from the fix.
        PoiItem poiItem = new PoiItem("regeo", new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                title, "");
        poiItem.setProvinceName(aMapLocation.getProvince());
        poiItem.setCityName(aMapLocation.getCity());
        poiItem.setAdName(aMapLocation.getDistrict());
        return poiItem;
    }

    private void searchPoi(String keyword) {
        // Limited to the city of the last fix with no type filter; page 1 of PAGESIZE * 2 items is
        // requested.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", mLocation.getCity());
        query.setPageSize(KmCodeUtils.PAGESIZE * 2);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Results arriving after a row was picked and the screen is finishing are dropped.
        if (isFinishing()) return;
        if (rCode != POI_SEARCH_SUCCESS || poiResult == null) {
            ArmsUtils.makeText(this, "搜索失败，请稍后重试");
            return;
        }
        // Copied so sorting does not reorder the result object's own list.
        List<PoiItem> pois = new ArrayList<>(poiResult.getPois());
        if (pois.isEmpty()) {
            ArmsUtils.makeText(this, "没有找到相关地点");
        }
        // 近的排在前面
        Collections.sort(pois, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem o1, PoiItem o2) {
                // Ascending straight-line meters from the fix, so the nearest place comes first;
                // distances are recomputed on every comparison.
                return Float.compare(distance(o1), distance(o2));
            }
        });
        // 当前位置始终在第一行
        List<PoiItem> data = new ArrayList<>();
        // The current row is put ahead of each new result set, so it stays first.
        data.add(mCurrentPoi);
        data.addAll(pois);
        mAdapter.setNewData(data);
    }

    private float distance(PoiItem poiItem) {
        float[] results = new float[1];
        // distanceBetween writes the distance in meters into results[0]; each POI needs a
        // LatLonPoint here.
        Location.distanceBetween(mLocation.getLatitude(), mLocation.getLongitude(),
                poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), results);
        return results[0];
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    protected void onDestroy() {
        // Releases the location client and nulls it so a repeated call does nothing.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
