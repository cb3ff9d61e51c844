/*
 * Runs the identity check flow: it fetches the current status and any saved photo URLs, lets the
 * user pick three photos from the camera or gallery, compresses and uploads each one, then submits
 * the three URLs. sfzUrls holds the URL for each slot, and photoType remembers which slot the
 * pending pick is for, because the PhotoUtils callback gets only a Uri. initViewData must run
 * first, since it creates photoUtils, which showPhotoDialog and setActivityResult both use. A new
 * pick clears its slot, and only a non-empty upload reply fills it again, so inputsfz refuses to
 * submit while any slot is empty.
 */
package com.garmenix.genie.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.JumpUtils;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.PhotoUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.MineAuthenContract;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.MineAuthenInfo;
import com.garmenix.genie.mvp.ui.dialog.BottomMenuDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * 实名认证：进入页面先取认证信息（/my/getsfz），身份证正面、反面、手持三张照片选好后各自压缩并上传
 * （/tools/GetBinaryData），三张都有地址后才能提交（/my/inputsfz）。
 * 照片位置 1 正面、2 反面、3 手持，与 MineAuthenActivity.setAuthenImg 的 dataType 一致。
 */
@ActivityScope
public class MineAuthenPresenter extends BasePresenter<MineAuthenContract.Model, MineAuthenContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Created in initViewData and null until then.
     */
    private PhotoUtils photoUtils;

    /**
     * Marks that the camera permission was requested once, so a later denial without a rationale
     * leads to the settings prompt instead of another request.
     */
    private boolean cameraPermissionRequested;

    /**
     * Kept so an open menu can be dismissed before a new one replaces it.
     */
    private BottomMenuDialog dialog;

    /**
     * 当前正在选择的照片位置（1 正面、2 反面、3 手持）
     */
    private int photoType;

    /**
     * 三张照片上传后的地址，下标 0 到 2 对应位置 1 到 3；已认证过的地址由 getsfz 带回
     */
    private final String[] sfzUrls = new String[]{"", "", ""};

    /**
     * Request code passed to requestPermissions for the camera; the host activity's permission
     * result arrives with this value.
     */
    final static public int REQUEST_CODE_ASK_PERMISSIONS = 101;

    @Inject
    public MineAuthenPresenter(MineAuthenContract.Model model, MineAuthenContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 须在 showPhotoDialog、setActivityResult 之前调用：创建 photoUtils 并加载认证信息
     */
    public void initViewData() {
        // The listener gets only a Uri and uses photoType as it stands when the result arrives,
        // which is the slot last passed to showPhotoDialog.
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                // Results without a usable path are ignored, leaving the slot as it was.
                if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                    compressWithRx(photoType, uri.getPath());
                }
            }

            @Override
            public void onPhotoCancel() {
            }
        });
        // Cropping is off, so the picked image goes straight to compression.
        photoUtils.needCrop(false);
        // The saved status loads once photoUtils exists, so the photo dialog can work as soon as
        // the screen opens.
        getsfz();
    }

    /**
     * 获取实名认证信息，没有记录时为未提交状态
     */
    private void getsfz() {
        mRootView.setMdTitle("正在获取认证信息...");
        mModel.getsfz(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.<AbsObject<MineAuthenInfo>>applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<MineAuthenInfo>(mErrorHandler) {
                    @Override
                    public void onSuccess(MineAuthenInfo info) {
                        // A null payload means no record yet; like an error, it is shown as state
                        // 0.
                        if (info == null) {
                            mRootView.setAuthState(0);
                            return;
                        }
                        // Each non-empty saved URL fills its slot and its preview, so inputsfz can
                        // pass its checks without new uploads.
                        setUrl(1, info.sfzurl1);
                        setUrl(2, info.sfzurl2);
                        setUrl(3, info.sfzurl3);
                        // The server's ifok value goes to the view unchanged.
                        mRootView.setAuthState(info.ifok);
                    }

                    @Override
                    public void onError(String message) {
                        // Empty messages are not toasted, but the state still falls back to 0.
                        if (!TextUtils.isEmpty(message)) {
                            ArmsUtils.makeText(mApplication, message);
                        }
                        mRootView.setAuthState(0);
                    }
                });
    }

    /**
     * 记下已有的照片地址并显示
     */
    private void setUrl(int type, String url) {
        // An empty URL leaves the slot and its preview untouched.
        if (!TextUtils.isEmpty(url)) {
            // Slot numbers start at 1 and the array at 0: type 2, the back side, writes
            // sfzUrls[1].
            sfzUrls[type - 1] = url;
            mRootView.setAuthenImg(type, url);
        }
    }

    /**
     * 选择照片来源（拍照 / 从相册选择）
     *
     * @param type 照片位置 1 正面、2 反面、3 手持
     */
    public void showPhotoDialog(int type) {
        // Saved before the menu opens so the later photo result lands in this slot.
        photoType = type;
        // Only one menu is kept open at a time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new BottomMenuDialog(mAppManager.getCurrentActivity());
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//拍照
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The runtime permission check applies only from API 23; on older versions the
                // camera opens directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    int permissionResult = mApplication.checkSelfPermission(Manifest.permission.CAMERA);
                    if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                        // The permission is requested on the first try or when the system asks for
                        // a rationale; otherwise the user is sent toward app settings.
                        if (mAppManager.getCurrentActivity().shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || !cameraPermissionRequested) {
                            cameraPermissionRequested = true;
                            mAppManager.getCurrentActivity().requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSIONS);
                        } else {
                            // The confirm button opens this app's system settings page, where the
                            // camera permission can be granted.
                            new AlertDialog.Builder(mAppManager.getCurrentActivity())
                                    .setMessage("您需要在设置里打开相机权限。")
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            JumpUtils.jumpAppSettings(mAppManager.getCurrentActivity());
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .create()
                                    .show();
                        }
                        // Both branches return without opening the camera, so the user must tap
                        // again once permission is granted.
                        return;
                    }
                }
                // Reached only when the permission is granted or the API level is below 23.
                photoUtils.takePicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {// 从相册中选择
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The gallery branch does no permission check here.
                photoUtils.selectPicture(mAppManager.getCurrentActivity());
            }
        });
        mRootView.showDialog(dialog);
    }

    /**
     * 宿主 Activity 的 onActivityResult 转到这里，拍照、选图的结果交给 photoUtils
     */
    public void setActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Depends on photoUtils, so initViewData must have been called first.
        photoUtils.onActivityResult(activity, requestCode, resultCode, data, false);
    }

    /**
     * 压缩选中的照片，先显示预览再上传
     */
    private void compressWithRx(final int type, String photos) {
        mRootView.setMdTitle("正在加载图片...");
        // Compression runs inside map under Schedulers.io and the result returns on the main
        // thread; takeUntil ends the chain when the view is destroyed, and hideLoading runs after
        // it ends.
        Observable.just(photos)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .map(new Function<String, File>() {
                    @Override
                    public File apply(@NonNull String s) throws Exception {
                        // Luban returns a list of compressed files; only the first is used,
                        // matching the single input path.
                        return Luban.with(mApplication).load(s).get().get(0);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull File file) {
                        // 新照片换掉该位置原来的地址，上传成功后才有新地址
                        sfzUrls[type - 1] = "";
                        // The preview shows the local compressed file at once, before the upload
                        // finishes.
                        mRootView.setAuthenImg(type, file.getPath());
                        // The upload uses the same slot number captured when compression began.
                        uploadImage(type, file);
                    }
                });
    }

    /**
     * 上传一张照片，表单字段名为 "name"，返回的地址记到对应位置
     */
    private void uploadImage(final int type, File file) {
        // The compressed file is sent as the part body with a multipart/form-data media type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part keeps the compressed file's own name as its file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("name", file.getName(), requestFile);
        mRootView.setMdTitle("正在上传图片...");
        // Upload is wrapped in the same thread, loading and lifecycle chain as compression.
        Observable.just(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .map(new Function<MultipartBody.Part, Object>() {
                    @Override
                    public Object apply(@NonNull MultipartBody.Part part) throws Exception {
                        // blockingSingle runs the model's upload synchronously inside map, so this
                        // chain emits the single reply.
                        return mModel.uploadImage(part).blockingSingle();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object s) {
                        // The reply is read through toString: a non-empty string becomes the slot
                        // URL; an empty one leaves the slot cleared and asks for another pick.
                        if (!TextUtils.isEmpty(s.toString())) {
                            sfzUrls[type - 1] = s.toString();
                        } else {
                            ArmsUtils.makeText(mApplication, "图片上传失败，请重新选择");
                        }
                    }
                });
    }

    /**
     * 提交实名认证，三张照片都上传成功后才发请求
     */
    public void inputsfz() {
        // Checked in slot order (front, back, handheld), so only the first missing photo is
        // reported.
        if (TextUtils.isEmpty(sfzUrls[0])) {
            ArmsUtils.makeText(mApplication, "请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(sfzUrls[1])) {
            ArmsUtils.makeText(mApplication, "请上传身份证反面照片");
            return;
        }
        if (TextUtils.isEmpty(sfzUrls[2])) {
            ArmsUtils.makeText(mApplication, "请上传手持身份证照片");
            return;
        }
        mRootView.setMdTitle("正在提交认证...");
        // The three URLs are sent in slot order along with the login token.
        mModel.inputsfz(KmCodeUtils.getLoginEntity().getToken(), sfzUrls[0], sfzUrls[1], sfzUrls[2])
                .compose(RxUtils.<AbsObject<Object>>applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object s) {
                        // The view is moved to state 1 without fetching the status again.
                        ArmsUtils.makeText(mApplication, "提交成功，请等待审核");
                        // 提交后进入等待审核状态
                        mRootView.setAuthState(1);
                    }

                    @Override
                    public void onError(String message) {
                        // Failures show the server message and leave the view's state unchanged.
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
