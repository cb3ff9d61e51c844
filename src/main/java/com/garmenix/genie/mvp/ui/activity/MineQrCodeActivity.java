/*
 * Shows a user's QR code together with the head icon, nickname and profession, and offers an
 * action-bar button that opens the scanner. initData styles the action-bar text, then asks the
 * presenter to load info: without a "qrcode" extra it loads the user's own data, otherwise it
 * loads data for the given string. The presenter calls back setOldInfo and setQrCodeImage to fill
 * the views, and reads the head image through getImageBitmap.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerMineQrCodeComponent;
import com.garmenix.genie.mvp.contract.MineQrCodeContract;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.presenter.MineQrCodePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的二维码
 */
public class MineQrCodeActivity extends BaseTitleBarActivity<MineQrCodePresenter> implements MineQrCodeContract.View {
    /**
     * The four views are assigned by MineQrCodeActivity_ViewBinding.
     */
    @BindView(R.id.mine_qrcode_head)
    CircleImageView mineQrcodeHead;
    @BindView(R.id.mine_qrcode_nick)
    TextView mineQrcodeNick;
    @BindView(R.id.mine_qrcode_position)
    TextView mineQrcodePosition;
    @BindView(R.id.mine_qrcode)
    ImageView mineQrcode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineQrCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_qr_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base class must run first, because actionbarText, mContext and mPresenter are used
        // below.
        super.initData(savedInstanceState);
        setTitle("我的二维码");
        // The action-bar text view is reused as a "scan" button and is made visible here.
        actionbarText.setText("扫码");
        actionbarText.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.mine_qr_code);
        // Places the icon above the text, using the drawable's own size.
        actionbarText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        actionbarText.setTextColor(ContextCompat.getColor(mContext, R.color.colorTheme));
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        actionbarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_9));
        String qrcodeInfo = getIntent().getStringExtra("qrcode");
        // A null or empty extra both take the no-argument path.
        if (TextUtils.isEmpty(qrcodeInfo)) {
            mPresenter.loadBaseInfo();
        } else {
            mPresenter.loadBaseInfo(qrcodeInfo);
        }
    }

    /**
     * The view binding routes debounced clicks on actionbar_text to this method.
     */
    @OnClick({R.id.actionbar_text})
    public void onViewClicked(View view) {
        // Returns early when the base class reports that the view cannot be clicked yet.
        if (!isCanClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.actionbar_text:
                startActivity(new Intent(this, ScanQrCodeActivity.class));
                break;
        }
    }

    @Override
    public void setQrCodeImage(Bitmap bitmap) {
        // A null bitmap is ignored, so the image view keeps whatever it showed before.
        if (bitmap != null) {
            mineQrcode.setImageBitmap(bitmap);
        }
    }

    @Override
    public Bitmap getImageBitmap() {
        // Returns the head view's drawing cache, so the result reflects what that view currently
        // draws.
        return mineQrcodeHead.getDrawingCache();
    }

    @Override
    public void setOldInfo(UserInfoModel m) {
        // The icon is loaded with Glide only when a URL or path is present; nickname and
        // profession are set in every case.
        if (!TextUtils.isEmpty(m.getHeadIcon()))
            Glide.with(this).load(m.getHeadIcon()).into(mineQrcodeHead);
        mineQrcodeNick.setText(m.getUserName());
        mineQrcodePosition.setText(m.getProfession());

    }
}
