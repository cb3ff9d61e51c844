/*
 * The View exposes its ZXingView scanner widget and a startSport call, and the Model adds nothing.
 */
package com.garmenix.genie.mvp.contract;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 扫码二维码
 */
public interface ScanQrCodeContract {
    interface Model extends IModel {

    }

    interface View extends IView {

        ZXingView getZXingView();

        void startSport();
    }
}
