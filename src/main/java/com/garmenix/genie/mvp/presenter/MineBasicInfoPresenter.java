/*
 * Drives an edit-profile screen: the user picks a portrait by camera or gallery, it is compressed
 * for a preview, and the profile is then sent. initData must run first, because it creates the
 * PhotoUtils that the photo menu and setActivityResult both use. A chosen photo is kept in
 * selectUri. saveUserInfo uploads that file if there is one, stores the returned address in
 * portraitUri, and only then calls updateUserInfo, which validates the view's input and submits
 * it. On success the stored login entity is replaced and a "change_user" event is posted before
 * the screen closes.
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
import com.garmenix.genie.mvp.contract.MineBasicInfoContract;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.dialog.BottomMenuDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import top.zibin.luban.Luban;

@ActivityScope
public class MineBasicInfoPresenter extends BasePresenter<MineBasicInfoContract.Model, MineBasicInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Created in initData and null until then, so the menu handlers and setActivityResult need
     * initData to have run.
     */
    private PhotoUtils photoUtils;

    /**
     * Set once this presenter has asked for the camera permission. After that, a missing
     * permission with no rationale flag leads to the settings dialog instead of another request.
     */
    private boolean cameraPermissionRequested;

    /**
     * Kept so that a menu still on screen is dismissed before a new one replaces it, and so that
     * each menu handler can close it.
     */
    private BottomMenuDialog dialog;

    /**
     * Path of the last photo returned by PhotoUtils. saveUserInfo uploads the file at this path,
     * not the compressed copy made for the preview.
     */
    private Uri selectUri;
    /**
     * Request code sent with the camera permission request; the activity's permission-result
     * callback receives it.
     */
    final static public int REQUEST_CODE_ASK_PERMISSIONS = 101;

    @Inject
    public MineBasicInfoPresenter(MineBasicInfoContract.Model model, MineBasicInfoContract.View rootView) {
        super(model, rootView);
    }

    public void initData() {
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                // A null URI or an empty path is ignored, so selectUri keeps its earlier value.
                if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                    selectUri = uri;
                    compressWithRx(uri.getPath());
                }
            }

            @Override
            public void onPhotoCancel() {
            }
        });
        photoUtils.needCrop(true);
        photoUtils.cropSize(1, 1, 200, 200);
    }

    public void showPhotoDialog() {
        // Closing a menu left over from an earlier call keeps two menus from stacking.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new BottomMenuDialog(mAppManager.getCurrentActivity());
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Runtime permission checks exist only from API 23, so below that the camera opens
                // straight away.
                if (Build.VERSION.SDK_INT >= 23) {
                    int permissionResult = mApplication.checkSelfPermission(Manifest.permission.CAMERA);
                    if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                        // On the first ask, or if the rationale flag is set, permission is requested
                        // directly. Otherwise a dialog is shown, and its confirm button opens the
                        // app settings.
                        if (mAppManager.getCurrentActivity().shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || !cameraPermissionRequested) {
                            cameraPermissionRequested = true;
                            mAppManager.getCurrentActivity().requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSIONS);
                        } else {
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
                        // Returns after either the request or the settings dialog, so the camera
                        // opens only when permission is already granted. After granting it, the
                        // user must pick the menu item again.
                        return;
                    }
                }
                photoUtils.takePicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The gallery path opens without any permission check.
                photoUtils.selectPicture(mAppManager.getCurrentActivity());
            }
        });
        mRootView.showDialog(dialog);

    }

    public void setActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Forwards activity results to PhotoUtils. A photo comes back through the listener set in
        // initData, which starts compression.
        photoUtils.onActivityResult(activity, requestCode, resultCode, data, true);
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo() {
        // With a chosen photo, the upload runs first and updateUserInfo is called from its
        // success. Without one, the profile is sent with whatever head icon the input already has.
        if (selectUri != null && !TextUtils.isEmpty(selectUri.toString())) {
            File file = new File(selectUri.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file goes in a multipart part under the form field "name", with the file's own
            // name as the filename.
            MultipartBody.Part body = MultipartBody.Part.createFormData("name", file.getName(), requestFile);
            uploadImage(body);
        } else {
            updateUserInfo();
        }
    }

    /**
     * Holds the input of the last submit; setSuccess stores this object as the login entity.
     */
    UserInfoModel userModel;
    /**
     * Address from the last successful upload. It stays set, so later submits through this
     * presenter reuse it in place of the view's head icon.
     */
    String portraitUri = "";

    /**
     * 修改用户信息
     */
    public void updateUserInfo() {
        mRootView.setMdTitle("正在修改用户信息...");
        userModel = mRootView.getInput();
        // An uploaded portrait overrides the head icon the view returned.
        if (!TextUtils.isEmpty(portraitUri)) {
            userModel.setHeadIcon(portraitUri);
        }
        // Checks run in the order location, head icon, user name, mobile number. The first empty
        // field shows a toast and stops the submit before any request is made.
        if (TextUtils.isEmpty(userModel.getLocationAddress())) {
            ArmsUtils.makeText(mApplication, "请选择或输入您的位置");
            return;
        }
        if (TextUtils.isEmpty(userModel.getHeadIcon())) {
            ArmsUtils.makeText(mApplication, "请设置头像");
            return;
        }
        if (TextUtils.isEmpty(userModel.getUserName())) {
            ArmsUtils.makeText(mApplication, "请输入你的用户名");
            return;
        }
        if (TextUtils.isEmpty(userModel.getMobilenum())) {
            ArmsUtils.makeText(mApplication, "请输入你的联系方式");
            return;
        }
        mModel.edituser(userModel.getToken(), userModel.getLan(), userModel.getLon(), userModel.getHeadIcon(), userModel.getUserName(), userModel.getGender(),
                userModel.getBirthday(), userModel.getHuji(), userModel.getNowAddress(), userModel.getMobilenum(), userModel.getEmail(), userModel.getQq(),
                userModel.getWeixin(), userModel.getWeibo(), userModel.getCompanyName(), userModel.getCompanyAddress(),
                userModel.getCompanyIndustry(), userModel.getDepartmentName(), userModel.getProfessionType(), userModel.getProfession(), userModel.getLocationAddress())
                .compose(RxUtils.<Object>applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object s) {
                        // The submitted model is saved first. The login entity is then read back,
                        // given ifedituser = 1, and saved again.
                        setSuccess();
                        UserInfoModel oldInfoModel = KmCodeUtils.getLoginEntity();
                        oldInfoModel.setIfedituser(1);
                        KmCodeUtils.setLoginEntity(oldInfoModel);
                        // Subscribers to the "change_user" tag are told of the change before this
                        // screen closes.
                        EventBus.getDefault().post("update", "change_user");
                        ArmsUtils.makeText(mApplication, "信息修改成功");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });

    }

    private void uploadImage(MultipartBody.Part photos) {
        mRootView.setMdTitle("正在上传图片...");
        // Wraps the part so the blocking upload below runs on the io thread rather than the main
        // thread.
        Observable.just(photos)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .map(new Function<MultipartBody.Part, Object>() {
                    @Override
                    public Object apply(@NonNull MultipartBody.Part part) throws Exception {
                        // blockingSingle waits on the io thread for the model's upload and returns
                        // its single result. An error there reaches the ErrorHandleSubscriber.
                        return mModel.uploadImage(part).blockingSingle();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object s) {
                        // An empty upload result is ignored: loading is hidden, but no submit
                        // follows.
                        if (!TextUtils.isEmpty(s.toString())) {
                            portraitUri = s.toString();
                            updateUserInfo();
                        }
                    }
                });
    }

    /**
     * 使用 Rxjava 压缩图片
     *
     * @param photos
     */
    private void compressWithRx(String photos) {
        mRootView.setMdTitle("正在加载图片...");
        // Uses the same threading as uploadImage: Luban compresses on the io thread and the result
        // is handled on the main thread.
        Observable.just(photos)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .map(new Function<String, File>() {
                    @Override
                    public File apply(@NonNull String s) throws Exception {
                        // Only the first file of Luban's list is used, since a single path goes
                        // in.
                        return Luban.with(mApplication).load(s).get().get(0);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull File files) {
                        // Shows the compressed file as the head image preview.
                        mRootView.setHeadImg(files.getPath());
                    }
                });
    }

    private void setSuccess() {
        // Replaces the stored login entity with the submitted input, including any uploaded head
        // icon.
        KmCodeUtils.setLoginEntity(userModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown, so the finished presenter
        // keeps none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
