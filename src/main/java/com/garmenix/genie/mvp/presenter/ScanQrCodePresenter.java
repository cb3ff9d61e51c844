/*
 * Turns QR code text into a user id. The text comes either from a live scan through scanResult, or
 * from a gallery image that takeResult decodes off the main thread before passing the text to
 * scanResult. getUserId keeps the second segment of the text after splitting it. A non-empty
 * result closes the view. Anything else shows a toast, vibrates through the current activity and
 * restarts scanning with startSport. mAppManager.getCurrentActivity() supplies the context for the
 * vibrator and the content resolver.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.mvp.contract.ScanQrCodeContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ScanQrCodePresenter extends BasePresenter<ScanQrCodeContract.Model, ScanQrCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Holds the value extracted by the latest scanResult call. It is an empty string when the text
     * could not be recognised.
     */
    String userId;
    @Inject
    public ScanQrCodePresenter(ScanQrCodeContract.Model model, ScanQrCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 扫描二维码后振动
     */
    public void vibrate() {
        // The vibrator service is taken from the foreground activity that AppManager reports, and
        // it vibrates for 200 ms.
        Vibrator vibrator = (Vibrator) mAppManager.getCurrentActivity().getSystemService(mAppManager.getCurrentActivity().VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    public void scanResult(String result) {

        // Both the camera path and the gallery path end here, so a successful scan and a
        // successful image decode are treated the same way.
        userId = getUserId(result);
        if (!TextUtils.isEmpty(userId)){
            mRootView.killMyself();
        }else{
            ArmsUtils.makeText(mApplication,"不能识别的二维码,请重试");
            vibrate();
            mRootView.startSport();
        }

    }
    public String getUserId(String userStr){
        if (TextUtils.isEmpty(userStr)){
            return "";
        }
        // The regex is a literal dot followed by any two characters. For example, "abc.xy123"
        // splits into ["abc","123"] and "123" is returned. Text with no such match gives one
        // element, and the method returns "".
        String[] arrStr = userStr.split("\\...");
        if (arrStr!=null&&arrStr.length>1){
            if (!TextUtils.isEmpty(arrStr[1]))
                return arrStr[1];
        }
        return "";
    }
    /**
     * 处理选取图库回的 intent
     *
     * @param dataResult
     */
    public void takeResult(Intent dataResult) {
        // The subscribeOn(io) nearest the source makes the query and the decode run on an io
        // thread. The later subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run
        // on the main thread. observeOn then delivers the result back on the main thread.
        Observable.just(dataResult)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .map(new Function<Intent, String>() {
                    @Override
                    public String apply(@NonNull Intent data) throws Exception {
                        Uri uri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = mAppManager.getCurrentActivity().getContentResolver().query( uri, proj, null, null, null);
                        String picPath = null;
                        try {
                            // An empty cursor or a missing column leaves picPath null. The result
                            // then becomes "", and scanResult treats "" as an unrecognised code.
                            if (cursor.moveToFirst()) {
                                int column_index = cursor.getColumnIndex(proj[0]);
                                if (column_index >= 0) {
                                    picPath = cursor.getString(column_index);
                                }
                            }
                        } finally {
                            cursor.close();
                        }
                        String resutltStr = picPath == null ? "" : QRCodeDecoder.syncDecodeQRCode(picPath);
                        //这里处理结果
                        return resutltStr != null ? resutltStr : "";
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // This runs after both success and error, so the loading indicator is hidden
                    // in either case.
                    mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull String chooseTypePopWindow) {
                        ScanQrCodePresenter.this.scanResult(chooseTypePopWindow);
                    }

                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
