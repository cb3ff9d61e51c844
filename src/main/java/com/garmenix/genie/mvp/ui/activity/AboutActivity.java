/*
 * Shows the About screen: a titled page with five rows, each opening an in-app web page with its
 * own title through KmCodeUtils.openWebActivity. Dagger wiring supplies the presenter, and the
 * base title-bar activity inflates the returned layout. Each tap passes the base class's click
 * check before it is dispatched.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerAboutComponent;
import com.garmenix.genie.mvp.contract.AboutContract;
import com.garmenix.genie.mvp.presenter.AboutPresenter;

public class AboutActivity extends BaseTitleBarActivity<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.tv_about_1)
    TextView tvAbout1;
    @BindView(R.id.tv_about_2)
    TextView tvAbout2;
    @BindView(R.id.tv_about_3)
    TextView tvAbout3;
    @BindView(R.id.tv_about_4)
    TextView tvAbout4;
    @BindView(R.id.tv_about_5)
    TextView tvAbout5;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app-wide component and this view, then
        // injects the presenter into this activity.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed to the base class, which inflates it.
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Title shown in the bar; it means "About us".
        setTitle("关于我们");
    }

    @Override
    @OnClick({R.id.tv_about_1, R.id.tv_about_2, R.id.tv_about_3, R.id.tv_about_4, R.id.tv_about_5})
    public void onClick(View view) {
        // Stops here when the base class's isCanClick rejects the tap, and no page opens.
        if (!isCanClick(view)) {
            return;
        }
        // Each row id maps to one page title and one address. Any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.tv_about_1:
                //精灵地图介绍
                KmCodeUtils.openWebActivity("精灵地图","http://app.maker.example/HTML/jldtjs.html ");
                break;
            case R.id.tv_about_2:
                //公司介绍
                KmCodeUtils.openWebActivity("示例数字","http://app.maker.example/HTML/mqsz.html ");
                break;
            case R.id.tv_about_3:
                //服务协议
                KmCodeUtils.openWebActivity("服务协议","http://app.maker.example/HTML/ruleserv.html ");
                break;
            case R.id.tv_about_4:
                //隐私政策
                KmCodeUtils.openWebActivity("隐私政策","http://app.maker.example/HTML/rulemapprivate.html ");
                break;
            case R.id.tv_about_5:
                //版权信息
                KmCodeUtils.openWebActivity("版权信息","http://app.maker.example/HTML/bqxx.html ");
                break;
        }
    }
}
