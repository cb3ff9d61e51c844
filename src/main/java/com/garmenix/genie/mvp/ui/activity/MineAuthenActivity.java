/*
 * Runs the screen for sending three identity photos and follows their review state. The presenter
 * fills the screen through setAuthState and setAuthenImg and hands dialogs to showDialog. Taps on
 * the three photo areas ask it for photo dialog 1, 2 or 3, and the action button calls inputsfz.
 * ifok is set only by setAuthState, and it gates all four clicks.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.SuperImageView;
import com.garmenix.genie.di.component.DaggerMineAuthenComponent;
import com.garmenix.genie.mvp.contract.MineAuthenContract;
import com.garmenix.genie.mvp.presenter.MineAuthenPresenter;
import com.garmenix.genie.mvp.ui.dialog.BottomMenuDialog;

/**
 * 实名认证
 */
public class MineAuthenActivity extends BaseTitleBarActivity<MineAuthenPresenter> implements MineAuthenContract.View {

    /**
     * Each photo slot has an image, a caption and a container. The containers take the clicks, and
     * the images receive loaded pictures.
     */
    @BindView(R.id.authen_front_img)
    SuperImageView authenFrontImg;
    @BindView(R.id.authen_front_txt)
    TextView authenFrontTxt;
    @BindView(R.id.authen_front)
    RelativeLayout authenFront;
    @BindView(R.id.authen_after_img)
    SuperImageView authenAfterImg;
    @BindView(R.id.authen_after_txt)
    TextView authenAfterTxt;
    @BindView(R.id.authen_after)
    RelativeLayout authenAfter;
    @BindView(R.id.authen_hold_img)
    SuperImageView authenHoldImg;
    @BindView(R.id.authen_hold_txt)
    TextView authenHoldTxt;
    @BindView(R.id.authen_hold)
    RelativeLayout authenHold;
    /**
     * Text, clickability and background of this button follow ifok.
     */
    @BindView(R.id.authen_action)
    TextView authenAction;

    /**
     * Stays 0 until setAuthState is first called, so all four clicks work before then.
     */
    private int ifok;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineAuthenComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_authen;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("实名认证");
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        mPresenter.initViewData();
    }

    @OnClick({R.id.authen_front, R.id.authen_after, R.id.authen_hold, R.id.authen_action})
    @Override
    public void onClick(View view) {
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.authen_front:
                // Only states 0 and 3 allow edits. For example, with ifok 1 a tap on the front
                // slot does nothing, while with ifok 3 it opens dialog 1. The numbers 1 to 3 match
                // the dataType cases of setAuthenImg.
                if (ifok == 0 || ifok == 3) mPresenter.showPhotoDialog(1);
                break;
            case R.id.authen_after:
                if (ifok == 0 || ifok == 3) mPresenter.showPhotoDialog(2);
                break;
            case R.id.authen_hold:
                if (ifok == 0 || ifok == 3) mPresenter.showPhotoDialog(3);
                break;
            case R.id.authen_action:
                // This is guarded by ifok as well as by the clickability that setAuthState sets.
                if (ifok == 0 || ifok == 3) mPresenter.inputsfz();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 2, 3 and 4 reach the presenter, each with the same arguments. Any
        // other code is dropped here.
        if (requestCode == 2) mPresenter.setActivityResult(this, requestCode, resultCode, data);
        else if (requestCode == 3) mPresenter.setActivityResult(this, requestCode, resultCode, data);
        else if (requestCode == 4) mPresenter.setActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void setAuthenImg(int dataType, String imgPath) {
        // A null or empty path leaves the images unchanged. dataType 1, 2 and 3 pick the front,
        // after and hold images, and any other value is ignored. Each load goes through the app
        // component's image loader.
        if (!TextUtils.isEmpty(imgPath))
            switch (dataType) {
                case 1:
                    ArmsUtils.obtainAppComponentFromContext(this).imageLoader().
                            loadImage(this, ImageConfigImpl.builder().url(imgPath).imageView(authenFrontImg).build());
                    break;
                case 2:
                    ArmsUtils.obtainAppComponentFromContext(this).imageLoader().
                            loadImage(this, ImageConfigImpl.builder().url(imgPath).imageView(authenAfterImg).build());
                    break;
                case 3:
                    ArmsUtils.obtainAppComponentFromContext(this).imageLoader().
                            loadImage(this, ImageConfigImpl.builder().url(imgPath).imageView(authenHoldImg).build());
                    break;
            }
    }

    @Override
    public void setAuthState(int ifok) {
        this.ifok = ifok;
        // States 0 and 3 show "提交" or "重新提交" on the theme background and stay clickable. States 1
        // and 2 use the normal background and become unclickable. Any other value is still stored,
        // leaving the button unchanged but blocking all four clicks.
        switch (ifok) {
            case 0:
                authenAction.setText("提交");
                authenAction.setClickable(true);
                this.authenAction.setBackgroundResource(R.drawable.shape_5_colortheme);
                break;
            case 1:
                authenAction.setText("等待审核");
                authenAction.setClickable(false);
                this.authenAction.setBackgroundResource(R.drawable.shape_5_normal);
                break;
            case 2:
                authenAction.setText("审核成功");
                authenAction.setClickable(false);
                this.authenAction.setBackgroundResource(R.drawable.shape_5_normal);
                break;
            case 3:
                authenAction.setText("重新提交");
                authenAction.setClickable(true);
                this.authenAction.setBackgroundResource(R.drawable.shape_5_colortheme);
                break;
        }
    }

    @Override
    public void showDialog(BottomMenuDialog dialog) {
        dialog.show();
    }
}
