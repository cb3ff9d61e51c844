/*
 * Scans QR codes with the camera, or decodes one from a picture chosen in the gallery, and passes
 * the result to the presenter. The ZXingView camera runs between onStart and onStop, and decoding
 * is started in initData after this activity is set as its delegate. A live decode arrives through
 * onScanQRCodeSuccess. A gallery pick is launched from the action-bar image and handled in
 * onActivityResult using IMAGE_REQUEST_CODE.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerScanQrCodeComponent;
import com.garmenix.genie.mvp.contract.ScanQrCodeContract;
import com.garmenix.genie.mvp.presenter.ScanQrCodePresenter;

public class ScanQrCodeActivity extends BaseTitleBarActivity<ScanQrCodePresenter>
    implements ScanQrCodeContract.View, QRCodeView.Delegate {

  @BindView(R.id.zxingview)
  ZXingView zxingview;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerScanQrCodeComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_scan_qr_code;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    setTitle("扫描二维码");
    // The action-bar image is shown and used as the button that opens the gallery.
    actionbarImg.setVisibility(View.VISIBLE);
    actionbarImg.setBackgroundResource(R.drawable.scan_top_white_ing);
    zxingview.setDelegate(this);
    // Runs after setDelegate, so decode results already have this activity as their receiver.
    startSport();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The camera and scan frame restart each time the activity becomes visible and stop in onStop,
    // so the camera is released while the activity is hidden.
    zxingview.startCamera();
    zxingview.showScanRect();
  }

  @Override
  protected void onStop() {
    zxingview.stopCamera();
    super.onStop();
  }

  @Override
  public void startSport() {
    zxingview.startSpot();
  }

  @Override
  public ZXingView getZXingView() {
    return zxingview;
  }

  @OnClick({R.id.actionbar_img, R.id.qr_minecode})
  public void onViewClicked(View view) {
    if (isCanClick(view)) {
      switch (view.getId()) {
        case R.id.actionbar_img:
          Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
          startActivityForResult(intent, IMAGE_REQUEST_CODE);
          break;
        case R.id.qr_minecode:
          startActivity(new Intent(this, MineQrCodeActivity.class));
          break;
        default:
          break;
      }
    }
  }

  /**
   * Links the gallery request sent in onViewClicked to the check in onActivityResult.
   */
  static final int IMAGE_REQUEST_CODE = 653;

  @Override
  public void onScanQRCodeSuccess(String result) {
    mPresenter.scanResult(result);
  }

  @Override
  public void onScanQRCodeOpenCameraError() {
    // A camera failure is only logged; the user sees no message.
    Log.e("-lhw-ScanQrCodeActivity", "打开相机出错");

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == IMAGE_REQUEST_CODE) {
      // A cancelled pick arrives with no data or no Uri and is skipped.
      if (data != null && data.getData() != null) {
        mPresenter.takeResult(data);
      }
    }
  }
}
