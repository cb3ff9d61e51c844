/*
 * Shows a web page for one place and offers two map actions on it. initWebData reads the page
 * address and the destination coordinates from the launch extras, and the current position from
 * SharedUtils. getUrlstr hands that address to the web view base class. onViewClicked passes both
 * positions to NavigationActivity or CalculateRouteActivity. Until initWebData runs, the fields
 * stay null or zero.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.di.component.DaggerMapPropertyComponent;
import com.garmenix.genie.mvp.contract.MapPropertyContract;
import com.garmenix.genie.mvp.presenter.MapPropertyPresenter;

public class MapPropertyActivity extends BaseWebviewActivity<MapPropertyPresenter> implements MapPropertyContract.View {


    /**
     * Read from extra "p0"; null when that extra is absent.
     */
    private String wuyeUrl;
    private double latitude;//纬度(终点纬度)
    private double longitude;//经度(终点经度)
    /**
     * This field and the next are read as strings from SharedUtils keys "LocationLat" and
     * "LocationLong", each falling back to "0" when nothing is stored.
     */
    private String loclatitude;//当前位置纬度
    private String loclongitude;//当前位置经度


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMapPropertyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map_property;
    }


    @Override
    protected void initWebData(Bundle bundle) {
        // With no saved bundle the intent extras are used, or an empty Bundle if those are missing
        // too, so the reads below never meet a null bundle. getDouble then gives 0.0 for absent
        // keys.
        if (bundle == null)
            bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        setTitle("物业详情");
        wuyeUrl = bundle.getString("p0");
        latitude = bundle.getDouble("p1");
        longitude = bundle.getDouble("p2");
        loclatitude = SharedUtils.getString("LocationLat", "0");
        loclongitude = SharedUtils.getString("LocationLong", "0");
    }

    @Override
    protected String getUrlstr() {
        return wuyeUrl;
    }

    @OnClick({R.id.tv_address_navigation, R.id.tv_address_planning})
    public void onViewClicked(View view) {
        if (!isCanClick(view))return;
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_address_navigation:
                intent = new Intent(getContext(), NavigationActivity.class);
                // Navigation gets the same four positions as planning, plus "p0" set to 0 and
                // "gps" set to true. The current position is sent as strings and the destination
                // as doubles, so the receiver must read each with the matching type.
                intent.putExtra("p0", 0);
                intent.putExtra("p1", loclatitude);
                intent.putExtra("p2", loclongitude);
                intent.putExtra("p3", latitude);
                intent.putExtra("p4", longitude);
                intent.putExtra("gps", true);
                launchActivity(intent);
                break;
            case R.id.tv_address_planning://路径规划
                intent = new Intent(getContext(), CalculateRouteActivity.class);
                intent.putExtra("p1", loclatitude);
                intent.putExtra("p2", loclongitude);
                intent.putExtra("p3", latitude);
                intent.putExtra("p4", longitude);
                launchActivity(intent);
                break;
        }
    }
}
