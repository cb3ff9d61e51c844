/*
 * Builds the invitation QR code image for a given string and shows it with the logged-in user's
 * details. loadBaseInfo first gives the stored login entity to the view. It then decodes the head
 * drawable into the bitmap field once and encodes the string into a QR bitmap with that drawable
 * as its logo. Encoding runs off the main thread while the view shows a loading state, and the
 * finished image reaches the view on the main thread.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.contract.MineInvitationCodeContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MineInvitationCodePresenter extends BasePresenter<MineInvitationCodeContract.Model, MineInvitationCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Cached logo bitmap: decoded on the first loadBaseInfo call and reused by later calls on the
     * same presenter.
     */
    Bitmap bitmap = null;

    @Inject
    public MineInvitationCodePresenter(MineInvitationCodeContract.Model model, MineInvitationCodeContract.View rootView) {
        super(model, rootView);
    }

    public void loadBaseInfo(final String qrcode) {
        //设置用户信息
        mRootView.setUserInfo(KmCodeUtils.getLoginEntity());
        //加载头像图片并生成带头像的二维码位图
        if (bitmap == null) {
            // The resources come from the current activity held by AppManager, so an activity has
            // to be in front on the first call.
            bitmap = BitmapFactory.decodeResource(mAppManager.getCurrentActivity().getResources(), R.drawable.login_head);
        }
        // The subscribeOn nearest the source decides where just emits, so the map below runs on
        // the io scheduler.
        Observable.just(bitmap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(@NonNull Bitmap botpSource) throws Exception {
                        // The QR side is 150 dp converted to pixels, e.g. 300 px on a density 2.0
                        // screen, drawn black on white with the logo bitmap inside.
                        Bitmap qrcodeBitmap = QRCodeEncoder.syncEncodeQRCode(qrcode, BGAQRCodeUtil.dp2px(mApplication, 150), Color.BLACK, Color.WHITE, botpSource);
                        return qrcodeBitmap;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Bitmap>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull Bitmap qrcode) {
                        mRootView.setQrCodeImage(qrcode);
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
