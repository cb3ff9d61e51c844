/*
 * Collects a map correction: a one-shot location fix fills the coordinates, area and address, and
 * the user then adds notes, proof images and a contact before submitting. Business and store
 * details are entered on separate pages that receive this page's GUID and cache their results
 * under GUID plus a suffix. onResume reads those caches to relabel the entry buttons. Submit sends
 * the GUID only when at least one of those caches exists. Image picking is done by the presenter,
 * which receives results for request codes 2 to 4 and hands back the list adapter through
 * setDataAdapter.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.di.component.DaggerMapAddorcorrectComponent;
import com.garmenix.genie.mvp.contract.MapAddorcorrectContract;
import com.garmenix.genie.mvp.presenter.MapAddorcorrectPresenter;

import java.util.UUID;

/**
 * 地图纠错：定位填好位置、地区与地址，录入企业或店铺信息（以本页的 GUID 关联），
 * 填说明、上传证明图片、留下联系人后提交。
 */
public class MapAddorcorrectActivity extends BaseTitleBarActivity<MapAddorcorrectPresenter> implements MapAddorcorrectContract.View {

    @BindView(R.id.tv_addorcorrect_location)
    TextView tvLocation;  //位置
    @BindView(R.id.et_addorcorrect_area)
    EditText etArea;  //所在地区
    @BindView(R.id.et_addorcorrect_address)
    EditText etAddress;  //详细地址
    @BindView(R.id.tv_addorcorrect_business)
    TextView tvBusiness;  //录入企业信息
    @BindView(R.id.tv_addorcorrect_store)
    TextView tvStore;  //录入店铺信息
    @BindView(R.id.et_addorcorrect_intro)
    EditText etIntro;  //说明
    @BindView(R.id.addorcorrect_images)
    RecyclerView rvImages;  //证明材料
    @BindView(R.id.et_addorcorrect_linkman)
    EditText etLinkman;  //联系人
    @BindView(R.id.et_addorcorrect_mobile)
    EditText etMobile;  //联系人电话

    /** 本次纠错录入的企业、店铺都以它为 GUID */
    private String GUID = UUID.randomUUID().toString();
    /**
     * Latitude and longitude as strings; both stay null until a fix succeeds and are passed to the
     * presenter as they are on submit.
     */
    private String lat;
    private String lon;
    /**
     * Created and started in initData and released in onDestroy.
     */
    private AMapLocationClient mLocationClient;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMapAddorcorrectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map_addorcorrect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Restoring the saved GUID keeps the cache keys written by the entry pages valid after the
        // activity is recreated; otherwise a new random GUID would hide what was already entered.
        if (savedInstanceState != null) GUID = savedInstanceState.getString("GUID", GUID);
        setTitle("地图纠错");
        mPresenter.initData();

        // 单次定位，带地址
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix is enough; the client stops after delivering a single result, with address
        // fields because setNeedAddress is on.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An error code other than 0 means the fix failed; the fields keep their previous
                // contents.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    ArmsUtils.makeText(MapAddorcorrectActivity.this, "定位失败，请稍后重试");
                    return;
                }
                lat = String.valueOf(aMapLocation.getLatitude());
                lon = String.valueOf(aMapLocation.getLongitude());
                // Shown as latitude, comma, longitude, in the string form produced by
                // String.valueOf on the doubles.
                tvLocation.setText(lat + ", " + lon);
                etArea.setText(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());
                etAddress.setText(aMapLocation.getAddress());
            }
        });
        mLocationClient.startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again when the user comes back from an entry page, so the labels reflect whatever
        // was just saved.
        tvBusiness.setText(entered("_Company") ? "企业信息（已录入）" : "录入企业信息");
        tvStore.setText(entered("_Store") ? "店铺信息（已录入）" : "录入店铺信息");
    }

    /**
     * 录入页保存成功后以 GUID + "_Company" / "_Store" 留下缓存
     */
    private boolean entered(String suffix) {
        // A missing value and an empty string both count as not entered.
        return !TextUtils.isEmpty(SharedUtils.getString(GUID + suffix));
    }

    @OnClick({R.id.tv_addorcorrect_business, R.id.tv_addorcorrect_store, R.id.tv_addorcorrect_submit})
    public void onViewClicked(View view) {
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_addorcorrect_business:
                // The store page reads this value back from the extra p0.
                launchActivity(MapAddorcorrectBusinessActivity.class, GUID);
                break;
            case R.id.tv_addorcorrect_store:
                launchActivity(MapAddorcorrectStoreActivity.class, GUID);
                break;
            case R.id.tv_addorcorrect_submit:
                // 还没录入企业或店铺时 GUID 为空，由 presenter 提示
                mPresenter.updateUserInfo(lat, lon, etArea.getText().toString(), etAddress.getText().toString(),
                        etIntro.getText().toString(), etLinkman.getText().toString(), etMobile.getText().toString(),
                        entered("_Company") || entered("_Store") ? GUID : "");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //图片选择相关的请求码
        if (requestCode == 2 || requestCode == 3 || requestCode == 4) {
            // Only the image-picker request codes go to the presenter; other results are ignored
            // here.
            mPresenter.setActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void setDataAdapter(BaseQuickAdapter adapter) {
        rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImages.setAdapter(adapter);
        // Binding lets the adapter reach its own RecyclerView after it is set as the adapter.
        adapter.bindToRecyclerView(rvImages);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in initData so the GUID survives process or configuration
        // restarts.
        outState.putString("GUID", GUID);
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the activity itself is torn down.
        mLocationClient.onDestroy();
        super.onDestroy();
    }
}
