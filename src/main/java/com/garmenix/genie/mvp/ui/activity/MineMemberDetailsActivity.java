/*
 * Shows the signed-in user's membership type and expiry date. After the base class has run,
 * initData sets the title, reads the login entity and maps its ifvip code to a type label, then
 * fills two text views. Dagger injects the presenter through setupActivityComponent.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerMineMemberDetailsComponent;
import com.garmenix.genie.mvp.contract.MineMemberDetailsContract;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.presenter.MineMemberDetailsPresenter;

/**
 * 我的会员
 */
public class MineMemberDetailsActivity extends BaseTitleBarActivity<MineMemberDetailsPresenter> implements MineMemberDetailsContract.View {

    /**
     * Both views are assigned by the matching view binding before initData runs.
     */
    @BindView(R.id.tv_member_type)
    TextView tvMemberType;
    @BindView(R.id.tv_member_time)
    TextView tvMemberTime;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineMemberDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_member_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base class runs first, so its title bar is ready before setTitle is called.
        super.initData(savedInstanceState);
        Bundle extras = null;
        if (savedInstanceState == null) {
            extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        }
        setTitle("我的会员");
        // The membership details come from the stored login entity, not from the presenter or the
        // intent.
        UserInfoModel loginModel = KmCodeUtils.getLoginEntity();
        String typeTxt = "";
        // Codes 1, 2 and 3 each select their own label; any other value, including 0, falls back
        // to the same label as code 2.
        switch (loginModel.getIfvip()) {
            case 1:
                typeTxt = "试用会员";
                break;
            case 2:
                typeTxt = "地图会员";
                break;
            case 3:
                typeTxt = "邀请会员";
                break;
            default:
                typeTxt = "地图会员";
                break;
        }
        tvMemberType.setText("会员类型：" + typeTxt);
        // The expiry value is shown exactly as the model returns it, with no formatting.
        tvMemberTime.setText("会员有效期：" + loginModel.getOutdate());
    }
}
