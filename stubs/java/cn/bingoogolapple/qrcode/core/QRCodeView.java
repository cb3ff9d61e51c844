// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not served by Maven Central: the members the app calls.
// The camera is a device that is not here: startCamera reports that the camera cannot be opened,
// and the other calls only keep their state.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 扫码界面。
 */
public abstract class QRCodeView extends FrameLayout {
    private Delegate mDelegate;
    private boolean mCameraOpened;
    private boolean mSpotting;
    private boolean mScanRectShown;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * 打开相机：没有可用的相机，回调 onScanQRCodeOpenCameraError。
     */
    public void startCamera() {
        mCameraOpened = false;
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        mCameraOpened = false;
        mSpotting = false;
    }

    /**
     * 开始识别：没有相机画面时不会识别出结果。
     */
    public void startSpot() {
        mSpotting = true;
    }

    public void showScanRect() {
        mScanRectShown = true;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
