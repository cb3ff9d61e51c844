/*
 * Shows a web page for one nearby business and offers sharing and calling. initWebData parses the
 * JSON string in extra "p0" into a NearbySalesInfo, and getUrlstr passes its shophrefurl to the
 * page. The share button fills a ShareDialog from its yaoqing fields. The contact button passes
 * linkmobile to JumpUtils.call.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.JumpUtils;
import com.garmenix.genie.di.component.DaggerMapSalesComponent;
import com.garmenix.genie.mvp.contract.MapSalesContract;
import com.garmenix.genie.mvp.model.entity.NearbySalesInfo;
import com.garmenix.genie.mvp.presenter.MapSalesPresenter;
import com.garmenix.genie.mvp.ui.dialog.ShareDialog;

public class MapSalesActivity extends BaseWebviewActivity<MapSalesPresenter> implements MapSalesContract.View {

    private NearbySalesInfo nearbySalesInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMapSalesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map_sales;
    }

    @Override
    protected void initWebData(Bundle bundle) {
        if (bundle == null)
            bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        setTitle("商家详情");
        String nearbySalesStr = bundle.getString("p0");
        // The extra must hold a NearbySalesInfo as JSON, because getUrlstr and both click cases
        // read fields of the parsed result.
        nearbySalesInfo = JSON.parseObject(nearbySalesStr, NearbySalesInfo.class);
    }

    @Override
    protected String getUrlstr() {
        return nearbySalesInfo.shophrefurl;
    }


    @OnClick({R.id.tv_forward_share, R.id.tv_now_contact})
    public void onViewClicked(View view) {
        if (!isCanClick(view))return;
        switch (view.getId()) {
            case R.id.tv_forward_share:
                // The title, content, image and link come from the parsed info, while the first
                // three arguments are fixed.
                ShareDialog shareDialog = ShareDialog.newInstance("default", 0, 0, nearbySalesInfo.yaoqingtitle,
                        nearbySalesInfo.yaoqingcontent,nearbySalesInfo.yaoqingimg,
                        nearbySalesInfo.yaoqinglink);
                shareDialog.setOnSharedListener(new ShareDialog.OnSharedListener() {
                    @Override
                    public void onSharedCallback(int sharedId, int shareType, String share_targer, String data) {

                    }
                });
                shareDialog.show(getSupportFragmentManager(), "shareDialog");
                break;
            case R.id.tv_now_contact:
                // The last argument is the id of the action bar title view.
                JumpUtils.call(nearbySalesInfo.linkmobile, this, R.id.actionbar_title);
                break;
        }
    }
}
