/*
 * Builds the permission helper, starts the presenter's setup and fades in the splash view; when
 * the fade ends it asks the presenter whether it can jump onward. The presenter reaches the
 * permission helper and the activity through the contract getters.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerSplashComponent;
import com.garmenix.genie.mvp.contract.SplashContract;
import com.garmenix.genie.mvp.presenter.SplashPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 启动页：申请权限并播放启动动画，两者都完成后跳转登录或首页
 */
public class SplashActivity extends ActionBarActivity<SplashPresenter> implements SplashContract.View {

    private RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before injection so it already exists when the presenter asks for it.
        mRxPermissions = new RxPermissions(this);
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.initData();
        // Fades from 30% to full opacity over 1.5 seconds.
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(1500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Fires once the fade finishes; the presenter decides whether the other condition
                // is also met.
                mPresenter.canJumpView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        View splash = getView(R.id.splash_content);
        splash.startAnimation(animation);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter the activity as its context.
        return this;
    }
}
